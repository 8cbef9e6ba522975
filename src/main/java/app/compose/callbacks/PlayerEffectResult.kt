package app.compose.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer

/**
 * The gossip video player's end: when the video leaves, it is marked released and not playing,
 * the player is released, then the current dispose callback runs.
 */
class PlayerEffectResult(
    private val player: ExoPlayer,
    private val isReleased: MutableState<Boolean>,
    private val isPlaying: MutableState<Boolean>,
    private val onDisposeCallback: MutableState<() -> Unit>,
) : DisposableEffectResult {
    /**
     * The flags are set before release and the callback runs last, so anything reading them during
     * release already sees the player as gone.
     */
    override fun dispose() {
        isReleased.value = true
        isPlaying.value = false
        player.release()
        // The state is read only now, so the latest callback stored in it runs, and it runs after
        // the player is released.
        onDisposeCallback.value.invoke()
    }
}
