/*
 * Half a second after start, if the player is still not ready, sets errorShown and restarts
 * playback from position zero.
 */
package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

suspend fun StartPlaybackJob(
    player: ExoPlayer,
    isReady: MutableState<Boolean>,
    errorShown: MutableState<Boolean>
) {
    // 自动开始播放
    delay(500L)
    if (isReady.value) return
    errorShown.value = true
    // 首次自动触发重试
    player.seekTo(0)
    player.play()
}
