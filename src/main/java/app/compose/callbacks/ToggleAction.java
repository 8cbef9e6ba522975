/*
 * Runs a no-argument action whose behaviour is set by the constructor. The player constructor
 * starts playback and sets a flag to true. The two-state constructor sets the first flag to false
 * and the second to true.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.media3.exoplayer.ExoPlayer;

public final class ToggleAction implements Function0 {
    public final int mode;
    public final MutableState flagState;
    public final Object target;

    public ToggleAction(ExoPlayer player, MutableState stateHolder) {
        this.mode = 0;
        this.target = player;
        this.flagState = stateHolder;
    }

    public ToggleAction(MutableState fromState, MutableState toState) {
        this.mode = 1;
        this.flagState = fromState;
        this.target = toState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((ExoPlayer) this.target).play();
                // The flag is set only after play() has been called, so it follows the start
                // request.
                this.flagState.setValue(true);
                return Unit.INSTANCE;
            default:
                // The first flag is cleared before the second is raised, which moves the true
                // value from one state to the other.
                this.flagState.setValue(false);
                ((MutableState) this.target).setValue(true);
                return Unit.INSTANCE;
        }
    }
}
