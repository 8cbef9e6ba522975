/*
 * Ends one player's use when its effect is disposed. It shows the loading state again, clears
 * readiness, releases the player, and then calls the newest dispose callback held in the State.
 */
package app.compose.shorts

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.media3.exoplayer.ExoPlayer

class PlayerReleaser(
    private val player: ExoPlayer,
    private val isLoading: MutableState<Boolean>,
    private val isVideoReady: MutableState<Boolean>,
    private val onDisposeCallback: State<VoidAction>
) : DisposableEffectResult {
    override fun dispose() {
        isLoading.value = true
        // 停止并释放播放器
        isVideoReady.value = false
        player.release()
        onDisposeCallback.value.invoke()
    }
}
