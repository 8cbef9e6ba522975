package app.compose.callbacks;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import Q6.a_2;

import C6.s_2;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeekAction implements a_2 {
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
    public final Object a() {
        MutableLongState durationState = this.durationState;
        // With zero or negative duration no seek happens, but dragging is still cleared.
        if (durationState.getLongValue() > 0) {
            // The fraction is scaled by duration and truncated to milliseconds, for example 0.25 ×
            // 80000 gives 20000.
            long position = (long) (this.position.getFloatValue() * durationState.getLongValue());
            this.player.seekTo(position);
            this.positionState.setLongValue(position);
        }
        // Dragging is cleared on every path, so the slider is released even when nothing is
        // seeked.
        this.draggingState.setValue(false);
        return s_2.a;
    }
}
