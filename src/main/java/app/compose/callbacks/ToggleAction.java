package app.compose.callbacks;

import V.m0_2;

import Q6.a_2;

import C6.s_2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * Mode 0 starts the player and sets the flag; mode 1 clears fromState and sets toState.
 */
public final class ToggleAction implements a_2 {
    public final int mode;
    public final m0_2 flagState;
    public final Object target;

    public ToggleAction(ExoPlayer player, m0_2 stateHolder) {
        this.mode = 0;
        this.target = player;
        this.flagState = stateHolder;
    }

    public ToggleAction(m0_2 fromState, m0_2 toState) {
        this.mode = 1;
        this.flagState = fromState;
        this.target = toState;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                ((ExoPlayer) this.target).t();
                this.flagState.setValue(true);
                return s_2.a;
            default:
                // Clearing first and then setting means the two flags are never both true at once.
                this.flagState.setValue(false);
                ((m0_2) this.target).setValue(true);
                return s_2.a;
        }
    }
}
