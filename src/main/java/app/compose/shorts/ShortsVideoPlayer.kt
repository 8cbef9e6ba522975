/*
 * Plays one short video in a black full-screen box and shows its cover image and a progress bar
 * while loading. A player is built for each baseUrl, and its listeners write loading, error,
 * readiness and size into shared Compose state that drives the ready callback and the overlay.
 * Effects tie the player to the lifecycle owner and release it when baseUrl changes or the
 * composable leaves.
 */
@file:JvmName("ShortsVideoPlayer")

package app.compose.shorts

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import coil.compose.AsyncImage
import com.daldaro.browser.data.ShortsVideoModel
import logging.AppLogger

/**
 * 短视频播放组件
 */
@Composable
fun PlayShortsVideo(
    video: ShortsVideoModel,
    index: Int,
    isMuted: Boolean,
    onPlayerReady: ItemCallback,
    onSingleTap: ItemCallback,
    onDoubleTap: DoubleTapHandler,
    onRelease: VoidAction,
    onStop: VoidAction,
    onError: (PlaybackException?) -> Unit,
    ) {
    val context = LocalContext.current
    // The key is the URL itself, so the player, the reset effect and the releaser below all
    // restart together when baseUrl changes.
    val baseUrl =  remember (video.baseUrl) {video.baseUrl }
    // 加载状态
    val isLoading = remember { mutableStateOf(true) }
    // 错误状态
    val hasError = remember { mutableStateOf(false) }
    // 视频是否就绪
    val isVideoReady = remember { mutableStateOf(false) }
    // 视频宽高
    val videoSize = remember { mutableStateOf<VideoSize?>(null) }

    // A zero side gives 0, NaN or Infinity here, for example 720/0 is Infinity and 0/0 is NaN, and
    // the check below then falls back to portrait.
    var aspectRatio = video.width.toFloat() / video.height.toFloat()
    AppLogger.log(video.toString())
    // 宽高无效时按 9:16 显示
    if (aspectRatio <= 0f || aspectRatio.isNaN() || aspectRatio.isInfinite()) {
        // This is 9:16, so 9 / 16 = 0.5625.
        aspectRatio = 0.5625f
    }
    AppLogger.log(aspectRatio.toString())

    Box(
        modifier = Modifier.fillMaxSize().background(Color.Black)
    ) {
        // 创建ExoPlayer实例
        val player = remember(key1 = baseUrl) {
            // Built inside remember keyed on baseUrl, so there is one player per URL. isMuted and
            // the callbacks are read only at build time, so changing them alone leaves this player
            // as it is.
            ExoPlayer.Builder(context).build().apply {
                videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT
                repeatMode = Player.REPEAT_MODE_ONE
                volume = if (isMuted) 0f else 1f
                addAnalyticsListener(PlayerErrorListener(onError, hasError))
                addListener(VideoPlayerListener(onError, hasError, videoSize, isVideoReady, isLoading))
                try {
                    setMediaItem(MediaItem.fromUri(Uri.parse(video.baseUrl)))
                } catch (e: Exception) {
                    // hasError is set before onError, so the caller already sees the flag.
                    // playWhenReady and prepare still run after the catch.
                    hasError.setFlagTrue()
                    onError(PlaybackException("MediaItem创建失败: ${e.message}", e, 1000))
                }
                playWhenReady = true
                prepare()
            }
        }

        // Updated states let the effects, tap handlers and observer call the newest lambdas
        // without restarting, since none of them is an effect key.
        val currentOnPlayerReady = rememberUpdatedState(onPlayerReady)
        val currentOnSingleTap = rememberUpdatedState(onSingleTap)
        val currentOnDoubleTap = rememberUpdatedState(onDoubleTap)
        val currentOnRelease = rememberUpdatedState(onRelease)
        val currentOnStop = rememberUpdatedState(onStop)

        // Keyed on the flag's value, this reruns on each flip. Both the size and first-frame
        // callbacks set it true, but a second true causes no rerun, so onPlayerReady fires once
        // for each change to ready.
        LaunchedEffect(isVideoReady.value) {
            if (isVideoReady.value) {
                currentOnPlayerReady.value.invoke(player)
            }
        }
        // Clears the flags for the new URL, while isLoading is left to the player effect and the
        // releaser.
        LaunchedEffect(baseUrl) {
            isVideoReady.value = false
            hasError.value = false
        }
        LaunchedEffect(player) {
            // Runs for each new player instance and shows loading unless the video is already
            // ready.
            isLoading.value = !isVideoReady.value
        }

        val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
        // The observer is re-added when the owner or the player changes, and removed by the
        // returned remover.
        DisposableEffect(lifecycleOwner.value, player) {
            // Each owner and player pair gets a fresh observer, which the remover detaches from
            // the owner read when the remover is built.
            val observer = PlayerLifecycleObserver(player, currentOnStop)
            lifecycleOwner.value.lifecycle.addObserver(observer)
            LifecycleObserverRemover(observer, lifecycleOwner)
        }

        Box {
            PlayerSurface(
                player = player,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(aspectRatio)
                    .align(Alignment.Center)
                    .pointerInput(player) {
                        // pointerInput is keyed on player, so detection restarts for a new player
                        // and both taps act on the current instance.
                        detectTapGestures(onDoubleTap = PlayerCommandHandler(player, currentOnDoubleTap) as (Offset) -> Unit, onTap = { currentOnSingleTap.value.invoke(player) })
                    }
            )
        }

        DisposableEffect(baseUrl) {
            // Disposed when baseUrl changes or the composable leaves, which releases the player
            // that remember built for the same URL.
            PlayerReleaser(player, isLoading, isVideoReady, currentOnRelease)
        }

        // 加载中显示封面图和进度条
        if (isLoading.value) {
            // Drawn after the surface in the same Box, the cover sits on top of it until the first
            // rendered frame sets isLoading to false.
            AsyncImage(
                model = video.baseImg,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .aspectRatio(aspectRatio)
                    .align(Alignment.Center),
                contentScale =ContentScale.Crop
            )
            LinearProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(4.dp)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Used by the listener and the media-item catch to raise the error flag.
 */
fun MutableState<Boolean>.setFlagTrue() {
    value = true
}
