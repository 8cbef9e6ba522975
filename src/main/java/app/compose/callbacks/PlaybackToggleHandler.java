package app.compose.callbacks;

import V.k0_2;
import V.m0_2;

import Q6.l_2;

import androidx.media3.exoplayer.ExoPlayer;

import C6.s_2;

/**
 * Mode 0 marks a drag as started and records when; mode 1 toggles playing and calls the current
 * handler with the player.
 */
public final class PlaybackToggleHandler implements l_2 {
    public final int mode;
    public final m0_2 playingState;
    public final m0_2 visibleState;
    public final Object target;

    /**
     * In mode 0, target is the timestamp state.
     */
    public PlaybackToggleHandler(m0_2 lockStateHolder, m0_2 lockStateHolder2, k0_2 longState) {
        this.mode = 0;
        this.playingState = lockStateHolder;
        this.visibleState = lockStateHolder2;
        this.target = longState;
    }

    public PlaybackToggleHandler(ExoPlayer exoPlayer, m0_2 lockStateHolder, m0_2 lockStateHolder2) {
        this.mode = 1;
        this.target = exoPlayer;
        this.playingState = lockStateHolder;
        this.visibleState = lockStateHolder2;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.mode) {
            case 0: {
                n0.c_2 dragDelta = (n0.c_2) obj;
                this.playingState.setValue(true);
                this.visibleState.setValue(false);
                ((k0_2) this.target).s(System.currentTimeMillis());
                return s_2.a;
            }
            default: {
                n0.c_2 dragDelta = (n0.c_2) obj;
                m0_2 lockStateHolder = this.playingState;
                // This flips the stored boolean; the holder has to contain a non-null Boolean.
                lockStateHolder.setValue(Boolean.valueOf(!((Boolean) lockStateHolder.getValue()).booleanValue()));
                ((l_2) this.visibleState.getValue()).b((ExoPlayer) this.target);
                return s_2.a;
            }
        }
    }
}
