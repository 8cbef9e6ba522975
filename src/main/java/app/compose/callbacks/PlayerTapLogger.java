package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import Q6.l_2;

import logging.AppLogger;

import C6.s_2;

/**
 * Single-tap handler that only logs the player.
 */
public final class PlayerTapLogger implements l_2 {
    @Override
    public final Object b(Object obj) {
        ExoPlayer player = (ExoPlayer) obj;
        R6.l_2.f(player, "player");
        AppLogger.log("GossipDetailContent onSingleTap: " + player);
        return s_2.a;
    }
}
