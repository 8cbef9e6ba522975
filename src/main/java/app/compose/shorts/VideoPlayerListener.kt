package app.compose.shorts

import logging.AppLogger
import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize

/**
 * ExoPlayer监听器
 */
class VideoPlayerListener(
    private val onError: (PlaybackException?) -> Unit,
    private val hasError: MutableState<Boolean>,
    private val videoSize: MutableState<VideoSize?>,
    private val isVideoReady: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>
) : Player.Listener {

    /**
     * Fatal errors set the shared error flag before calling onError, so the callback already sees
     * hasError as true. An error already reported is not reported again.
     */
    override fun onPlayerError(error: PlaybackException) {
        if (hasError.value) return
        hasError.setFlagTrue()
        onError(error)
    }

    /**
     * This is also called with null when an error clears, which is no error to report. The player
     * calls it before onPlayerError for the same error, which is then reported only once.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) {
        if (error == null || hasError.value) return
        hasError.setFlagTrue()
        onError(error)
    }

    /**
     * Size is stored even when zero. Only a positive width and height mark the video ready.
     */
    override fun onVideoSizeChanged(videoSize: VideoSize) {
        // 视频尺寸变化
        this.videoSize.value = videoSize

        AppLogger.log("onVideoSizeChanged: (w:${videoSize.width}, h:${videoSize.height})")
        if (videoSize.width > 0 && videoSize.height > 0) {
            isVideoReady.value = true
        }
    }

    /**
     * The first drawn frame ends loading even if no positive size was reported earlier.
     */
    override fun onRenderedFirstFrame() {
        // 视频第一帧渲染完成，表示视频已准备好
        isLoading.value = false
        isVideoReady.value = true
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        // 重复模式变化
    }
}
