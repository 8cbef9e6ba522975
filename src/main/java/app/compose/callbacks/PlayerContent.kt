@file:JvmName("PlayerContent")

package app.compose.callbacks

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import com.daldaro.browser.data.GossipDetailData

/**
 * The gossip detail's video player: an ExoPlayer for the video's URL on a 16:9 surface. It plays
 * when ready if autoPagerEnable, shows a progress bar while loading, and bottomContent at its foot.
 * A tap pauses a playing video or plays a ready one, then goes to onSingleTap. foldListener hears
 * each change of playing, onVideoError each playback error; the player is paused when the app
 * stops (then onVideoGoBackground) and released when the video leaves (then onVideoDispose).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun render(
    video: GossipDetailData.Video,
    autoPagerEnable: Boolean,
    loading: Boolean,
    onLoaded: (ExoPlayer) -> Unit,
    onSingleTap: (ExoPlayer) -> Unit,
    bottomContent: @Composable () -> Unit,
    foldListener: (Boolean) -> Unit,
    onVideoDispose: () -> Unit,
    onVideoGoBackground: () -> Unit,
    onVideoError: (PlaybackException) -> Unit,
) {
    val context = LocalContext.current
    // Keyed on the url, so a new url builds a new player. The effects keyed on player then dispose
    // for the old one.
    val player = remember(video.url) {
        ExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(video.url))
            // autoPagerEnable is read only when the player is built, so later changes do not
            // affect this player. It is set before prepare, so playback can start as soon as the
            // player is ready.
            playWhenReady = autoPagerEnable
            prepare()
        }
    }
    // These are not keyed on the player, so they carry their values over when the url changes.
    val isPlaying = remember { mutableStateOf(false) }
    val isReleased = remember { mutableStateOf(false) }
    // The latest callbacks, read by the listener, the effects and the tap without restarting them.
    val currentOnSingleTap = rememberUpdatedState(onSingleTap)
    val currentFoldListener = rememberUpdatedState(foldListener)
    val currentOnVideoError = rememberUpdatedState(onVideoError)
    // The helpers take MutableState, hence the casts on these update-state holders.
    val currentOnVideoDispose = rememberUpdatedState(onVideoDispose) as MutableState<() -> Unit>
    val currentOnVideoGoBackground = rememberUpdatedState(onVideoGoBackground) as MutableState<() -> Unit>
    // The owner is also a key of the effect at 787, so a new owner re-registers the observer.
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current) as MutableState

    // onLoaded runs once per player instance, not on every recomposition.
    LaunchedEffect(player) {
        onLoaded(player)
    }
    DisposableEffect(player) {
        // Added in the effect keyed on player, so each player gets this listener once. isPlaying
        // follows the player's reports, not the tap.
        player.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
                currentFoldListener.value(playing)
            }

            override fun onPlayerError(error: PlaybackException) {
                currentOnVideoError.value(error)
            }
        })
        PlayerEffectLambda(player, isReleased, isPlaying, currentOnVideoDispose).invoke(this) as DisposableEffectResult
    }
    // Restarts when either the owner or the player changes, disposing the previous observer first.
    DisposableEffect(lifecycleOwner.value, player) {
        EffectOrImageMapper(player, currentOnVideoGoBackground, lifecycleOwner, 0).invoke(this) as DisposableEffectResult
    }

    // The box is 16:9, so a width of 360dp gives a height of 202.5dp. The black background fills
    // the space the video leaves.
    Box(modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black).testTag("gossip_video")) {
        PlayerSurface(
            player = player,
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(player) {
                    // The play toggle runs first, so onSingleTap is called after the pause or
                    // play.
                    detectTapGestures(onTap = { offset ->
                        PlayerToggleOrContextFold(0).invoke(player, offset)
                        currentOnSingleTap.value(player)
                    })
                },
        )
        // The bar is drawn over the surface only while loading.
        if (loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
        }
        // bottomContent comes last in the Box, so it is drawn above the surface and the bar.
        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            bottomContent()
        }
    }
}
