/*
 * Called with an ExoPlayer once a video has loaded. It logs the player and records it in the
 * shared map under the video's url.
 */
package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.daldaro.browser.data.GossipDetailData;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import kotlin.Unit;

public final class PlayerLoadedCallback implements Function1 {
    public final LinkedHashMap players;
    public final GossipDetailData.Video video;

    public PlayerLoadedCallback(LinkedHashMap linkedHashMap, GossipDetailData.Video video) {
        this.players = linkedHashMap;
        this.video = video;
    }

    @Override
    public final Object invoke(Object obj) {
        ExoPlayer player = (ExoPlayer) obj;
        Intrinsics.checkNotNullParameter(player, "exoPlayer");
        AppLogger.log("GossipDetailContent onLoaded: " + player);
        String url = this.video.getUrl();
        // The map is keyed by url, so a second load of the same url replaces the earlier player.
        // VideoDisposeHandler removes the entry under the same key.
        this.players.put(url, player);
        return Unit.INSTANCE;
    }
}
