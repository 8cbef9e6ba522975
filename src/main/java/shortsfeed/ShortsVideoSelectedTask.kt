package shortsfeed

import app.compose.shorts.LaunchBlock
import com.daldaro.browser.data.ShortsVideoModel
import kotlin.coroutines.Continuation
import logging.AppLogger

/** Launched in ShortsViewModel's scope when a short's player is ready: notes the video shown. */
class ShortsVideoSelectedTask(video: ShortsVideoModel, completion: Continuation<*>?) :
    LaunchBlock({ AppLogger.log("short shown: ${video.baseUrl}") })
