package app.compose.callbacks;

import V.i0_2;
import V.k0_2;
import V.m0_2;

import Q6.a_2;

import C6.s_2;

import androidx.media3.exoplayer.ExoPlayer;

public final class SeekAction implements a_2 {
    public final ExoPlayer player;
    public final k0_2 durationState;
    public final i0_2 fractionState;
    public final k0_2 positionState;
    public final m0_2 draggingState;

    public SeekAction(ExoPlayer player, k0_2 durationState, i0_2 fractionState, k0_2 positionState, m0_2 draggingState) {
        this.player = player;
        this.durationState = durationState;
        this.fractionState = fractionState;
        this.positionState = positionState;
        this.draggingState = draggingState;
    }

    @Override
    public final Object a() {
        k0_2 durationState = this.durationState;
        // With zero or negative duration no seek happens, but dragging is still cleared.
        if (durationState.b() > 0) {
            // The fraction is scaled by duration and truncated to milliseconds, for example 0.25 ×
            // 80000 gives 20000.
            long fractionState = (long) (this.fractionState.q() * durationState.b());
            this.player.B(fractionState);
            this.positionState.s(fractionState);
        }
        // Dragging is cleared on every path, so the slider is released even when nothing is
        // seeked.
        this.draggingState.setValue(false);
        return s_2.a;
    }
}
