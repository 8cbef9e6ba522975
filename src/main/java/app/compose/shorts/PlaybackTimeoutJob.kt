/*
 * Watches a player for up to 15 seconds and reports a timeout through onError if it never becomes
 * ready. It shares the errorShown flag with other error paths, so an error already shown is not
 * reported again here.
 */
package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withTimeoutOrNull

suspend fun PlaybackTimeoutJob(
    player: ExoPlayer,
    onError: (PlaybackException) -> Unit,
    isReady: MutableState<Boolean>,
    errorShown: MutableState<Boolean>
) {
    // 加载超时
    withTimeoutOrNull(15000L) {
        // Polls once per second. The loop ends when the coroutine is cancelled, the player becomes
        // ready, or another path sets errorShown.
        while (isActive && !isReady.value) {
            if (errorShown.value) break
            // An idle, non-playing player counts as a failed load and is reported at once, without
            // waiting out the 15 seconds.
            if (player.playbackState == Player.STATE_IDLE && !player.isPlaying && !errorShown.value) {
                errorShown.value = true
                onError(
                    PlaybackException(
                        "视频加载超时",
                        null,
                        PlaybackException.ERROR_CODE_TIMEOUT
                    )
                )
                break
            }
            delay(1000L)
        }
    } ?: run {
        if (!isReady.value) {
            // 超时返回null，且视频未就绪，触发超时
            if (!errorShown.value) {
                errorShown.value = true
                onError(
                    PlaybackException(
                        "视频加载超时",
                        null,
                        PlaybackException.ERROR_CODE_TIMEOUT
                    )
                )
            }
        }
    }
}
