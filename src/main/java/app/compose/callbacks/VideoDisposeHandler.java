/*
 * Runs when a video is disposed. It logs the event and removes that video's player from the shared
 * url-keyed map that PlayerLoadedCallback fills.
 */
package app.compose.callbacks;

import com.daldaro.browser.data.GossipDetailData;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import logging.AppLogger;

import kotlin.Unit;

public final class VideoDisposeHandler implements Function0 {
    public final LinkedHashMap players;
    public final GossipDetailData.Video video;

    public VideoDisposeHandler(LinkedHashMap linkedHashMap, GossipDetailData.Video video) {
        this.players = linkedHashMap;
        this.video = video;
    }

    @Override
    public final Object invoke() {
        AppLogger.log("GossipDetailContent onVideoDispose");
        GossipDetailData.Video video = this.video;
        String url = video.getUrl();
        Map map = this.players;
        // The containsKey check turns a missing url into a no-op. getUrl is called again for the
        // removal, so it must return the same key both times.
        if (map.containsKey(url)) {
            map.remove(video.getUrl());
        }
        return Unit.INSTANCE;
    }
}
