/*
 * Starts or pauses the player to match playingState, handing the player to the current onReady
 * callback only after starting.
 */
package app.compose.shorts

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.runtime.MutableState

fun PlayerReadyJob(
    player: ExoPlayer,
    playingState: MutableState<Boolean>,
    onReady: MutableState<(Player) -> Unit>
) {
    if (playingState.value) {
        player.play()
        onReady.value(player)
    } else {
        player.pause()
    }
}
