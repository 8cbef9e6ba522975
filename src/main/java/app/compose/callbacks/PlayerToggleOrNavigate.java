package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import Q6.p_2;

import C6.s_2;

public final class PlayerToggleOrNavigate implements p_2 {
    public final int mode;

    public PlayerToggleOrNavigate(int i) {
        this.mode = i;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                ExoPlayer exoPlayer = (ExoPlayer) obj;
                n0.c_2 dragDelta = (n0.c_2) obj2;
                R6.l_2.f(exoPlayer, "exoPlayer");
                // Pauses a playing player and starts one that is not playing only when it is in
                // state 3, so players that are still loading are left alone.
                if (exoPlayer.q()) {
                    exoPlayer.b();
                } else if (exoPlayer.m() == 3) {
                    exoPlayer.t();
                }
                return s_2.a;
            }
            default: {
                G6.f_2 context = (G6.f_2) obj;
                G6.f_2.a_2 element = (G6.f_2.a_2) obj2;
                // Elements of type t_2 are reduced through t() before being added to the context;
                // all others are added as they are.
                return element instanceof b7.t_2 ?
                        context.e0(((b7.t_2) element).t()) :
                        context.e0(element);
            }
        }
    }
}
