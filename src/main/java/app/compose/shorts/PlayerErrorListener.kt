/*
 * Turns media load failures and DRM session errors from the player's analytics into a
 * PlaybackException with code 2001 passed to onError. Both handlers return early once errorShown
 * is true; otherwise they call setFlagTrue on it before calling onError. The load error keeps its
 * IOException as the cause.
 */
package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaLoadData
import java.io.IOException

class PlayerErrorListener(
    private val onError: (PlaybackException) -> Unit,
    private val errorShown: MutableState<Boolean>
) : AnalyticsListener {
    /**
     * A cancelled load is no failure, and an error already shown is not reported again.
     */
    override fun onLoadError(
        eventTime: AnalyticsListener.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        if (wasCanceled || errorShown.value) return
        errorShown.setFlagTrue()
        onError(
            PlaybackException(
                "媒体源加载失败",
                error,
                2001
            )
        )
    }

    /**
     * This callback has no wasCanceled flag, so only the errorShown check can suppress it.
     */
    override fun onDrmSessionManagerError(
        eventTime: AnalyticsListener.EventTime,
        error: Exception
    ) {
        if (errorShown.value) return
        errorShown.setFlagTrue()
        onError(
            PlaybackException(
                "媒体解析失败",
                error,
                2001
            )
        )
    }
}
