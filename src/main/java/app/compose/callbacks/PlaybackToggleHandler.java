package app.compose.callbacks;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

/**
 * Mode 0 marks a drag as started and records when; mode 1 toggles playing and calls the current
 * handler with the player.
 */
public final class PlaybackToggleHandler implements Function1 {
    public final int mode;
    public final MutableState playingState;
    public final MutableState visibleState;
    public final Object target;

    /**
     * In mode 0, target is the timestamp state.
     */
    public PlaybackToggleHandler(MutableState lockStateHolder, MutableState lockStateHolder2, MutableLongState longState) {
        this.mode = 0;
        this.playingState = lockStateHolder;
        this.visibleState = lockStateHolder2;
        this.target = longState;
    }

    public PlaybackToggleHandler(ExoPlayer exoPlayer, MutableState lockStateHolder, MutableState lockStateHolder2) {
        this.mode = 1;
        this.target = exoPlayer;
        this.playingState = lockStateHolder;
        this.visibleState = lockStateHolder2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                this.playingState.setValue(true);
                this.visibleState.setValue(false);
                ((MutableLongState) this.target).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                MutableState lockStateHolder = this.playingState;
                // This flips the stored boolean; the holder has to contain a non-null Boolean.
                lockStateHolder.setValue(Boolean.valueOf(!((Boolean) lockStateHolder.getValue()).booleanValue()));
                ((Function1) this.visibleState.getValue()).invoke((ExoPlayer) this.target);
                return Unit.INSTANCE;
            }
        }
    }
}
