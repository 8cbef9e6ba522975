/*
 * Finishes a seek-bar drag. It turns a fraction of the duration into a millisecond position, seeks
 * the player there, stores that position and clears the dragging flag.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeekAction implements Function0 {
    public final ExoPlayer player;
    public final MutableLongState durationState;
    public final MutableFloatState position;
    public final MutableLongState positionState;
    public final MutableState draggingState;

    public SeekAction(ExoPlayer player, MutableLongState durationState, MutableFloatState position, MutableLongState positionState, MutableState draggingState) {
        this.player = player;
        this.durationState = durationState;
        this.position = position;
        this.positionState = positionState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object invoke() {
        MutableLongState durationState = this.durationState;
        // When the duration is not positive, no seek happens, but the dragging flag below is still
        // cleared.
        if (durationState.getLongValue() > 0) {
            // The float product is truncated toward zero. For example, 0.25 of 61000 gives 15250,
            // and 0.333 of 1000 gives 333.
            long position = (long) (this.position.getFloatValue() * durationState.getLongValue());
            this.player.seekTo(position);
            this.positionState.setLongValue(position);
        }
        // This runs whether or not a seek happened, so releasing the bar always clears the
        // dragging flag.
        this.draggingState.setValue(false);
        return Unit.INSTANCE;
    }
}
