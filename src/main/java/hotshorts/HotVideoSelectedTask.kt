package hotshorts

import app.compose.shorts.LaunchBlock
import com.daldaro.browser.data.ShortsVideoModel
import kotlin.coroutines.Continuation
import logging.AppLogger

/** Launched in HotShortsViewModel's scope when a hot short's player is ready: notes the video shown. */
class HotVideoSelectedTask(video: ShortsVideoModel, completion: Continuation<*>?) :
    LaunchBlock({ AppLogger.log("hot short shown: ${video.baseUrl}") })
