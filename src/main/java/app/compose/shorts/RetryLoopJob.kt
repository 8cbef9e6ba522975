/*
 * Suspends while handling taps on the given pointer input scope. A double tap asks for the
 * opposite of the player's current playing state, and a single tap flips loadingState.
 */
package app.compose.shorts

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

suspend fun RetryLoopJob(
    scope: PointerInputScope,
    player: ExoPlayer,
    playingState: MutableState<Boolean>,
    loadingState: MutableState<Boolean>
) {
    scope.detectTapGestures(
        onDoubleTap = { playingState.value = !player.isPlaying },
        onTap = { loadingState.value = !loadingState.value }
    )
}
