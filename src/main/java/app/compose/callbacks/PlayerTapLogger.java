/*
 * Listens for single taps on a player; it checks the player is non-null and writes it to the app
 * log.
 */
package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import kotlin.Unit;

public final class PlayerTapLogger implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ExoPlayer player = (ExoPlayer) obj;
        // A null player throws Kotlin's null-parameter exception here, before anything is logged.
        Intrinsics.checkNotNullParameter(player, "player");
        AppLogger.log("GossipDetailContent onSingleTap: " + player);
        return Unit.INSTANCE;
    }
}
