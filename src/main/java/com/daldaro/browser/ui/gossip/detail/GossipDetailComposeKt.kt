/*
 * Shows one gossip item's detail page and a round button floating over it. GossipDetailScreen asks
 * the view model for the item once and reads its state flow. It hands `detailInfo` to
 * GossipDetailContent, which shows EmptyPage while the detail is null, and otherwise shows the
 * title, date, category, text, images and videos in one scrolling column. GossipDetailFab can be
 * dragged anywhere inside the screen bounds, snaps to the nearer side edge when released, and
 * calls onBack only on a tap that is clear of a drag.
 */
@file:JvmName("GossipDetailComposeKt")

package com.daldaro.browser.ui.gossip.detail

import android.content.res.Configuration
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.ContentScale
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.exoplayer.ExoPlayer
import app.compose.callbacks.PlayerLoadedCallback
import app.compose.callbacks.VideoDisposeHandler
import coil.compose.AsyncImage
import com.daldaro.browser.R
import com.daldaro.browser.data.GossipDetailData
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import common.EmptyPage
import app.compose.callbacks.render as GossipVideoPlayer
import java.util.LinkedHashMap
import logging.logDebug as debugLog
import theme.AppTheme

@Composable
fun GossipDetailScreen(
    modifier: Modifier = Modifier,
    newsId: Int,
    newsUrl: String,
    viewModel: GossipDetailViewModel = viewModel(),
    onBack: () -> Unit
) {
    val systemUiController = rememberSystemUiController()

    // Masks the night bits out of uiMode, so any other mode flags set alongside them do not affect
    // the check.
    val darkTheme = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    // Keyed on the controller and the theme, so the bars are repainted when night mode flips: they
    // stay transparent, with dark icons on a light theme and light icons on a dark one.
    DisposableEffect(systemUiController, darkTheme) {
        systemUiController.setSystemBarsColor(
            color = Color.Transparent,
            darkIcons = !darkTheme,
        )
        onDispose {
        }
    }

    rememberCoroutineScope()

    val state by viewModel.state.collectAsStateWithLifecycle()

    // The Unit key makes the request run once, when the screen enters composition, using the
    // newsId of that composition.
    LaunchedEffect(Unit) {
        viewModel.getGossipDetail(newsId)
    }

    AppTheme {
        // The back button lies over the page and is placed from its top-left corner, so that its
        // offset keeps it on screen.
        Box {
            // The Scaffold's insets are applied to the content as padding, so the text does not
            // sit under the system bars.
            Scaffold { padding ->

                GossipDetailContent(Modifier.padding(padding), state.detailInfo, onBack)
            }
            // The button comes after the Scaffold inside the Box, so it is drawn on top of the
            // page.
            GossipDetailFab(
                onClick = onBack,
                content = {}
            )
        }
    }
}

@Composable
fun GossipDetailContent(
    modifier: Modifier = Modifier,
    info: GossipDetailData?,
    onBack: () -> Unit,
) {
    // Records, for each video, the latest playing flag its player reports.
    val playingStates = LinkedHashMap<GossipDetailData.Video, Boolean>()
    // The players by their video's URL, as the player reports them loaded and gone.
    val players = LinkedHashMap<String, ExoPlayer>()

    // A null detail shows the empty page, and its action leaves the screen the same way the back
    // button does.
    if (info == null) {
        EmptyPage { onBack() }
    } else {
        debugLog("GossipDetailContent info: $info")
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = info.title,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                text = info.date,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth(1.0f),
                text = info.category,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            Text(
                text = info.detailsText,
                style = MaterialTheme.typography.bodyLarge,

                )

            // Each image spans the full width and shows the placeholder until it loads; FillWidth
            // keeps the aspect ratio, so each image's height follows from the width.
            info.detailsImg.forEach { img ->
                AsyncImage(
                    model = img,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(1.0f),
                    placeholder = painterResource(R.drawable.gossip_placeholder),
                    contentScale = ContentScale.FillWidth
                )
            }

            debugLog("GossipDetailContent detailsVideo: ${info.detailsVideo()}")
            // When detailsVideo() returns null, no players are added. Each player gets callbacks
            // that add it to and remove it from `players` under its video, and one that stores its
            // playing flag in `playingStates`.
            info.detailsVideo()?.forEach { video ->
                GossipVideoPlayer(
                    video,
                    false,
                    false,
                    PlayerLoadedCallback(players, video) as (ExoPlayer) -> Unit,
                    { _ -> },
                    {},
                    { playing -> playingStates[video] = playing },
                    VideoDisposeHandler(players, video) as () -> Unit,
                    {},
                    { _ -> },
                )
            }
        }
    }
}

@Composable
fun GossipDetailFab(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    rememberCoroutineScope()
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp
    // 56 is the standard size of a FloatingActionButton. All positions are in these units, not in
    // pixels: the offset turns them into pixels, and the drag amounts are turned into dp.
    val fabSize = 56.dp

    // The start is 1.2 button widths from the right edge, leaving a small gap: on a 360dp screen
    // it is 360 − 67.2 = 292.8dp.
    val offsetX = remember { mutableFloatStateOf(screenWidth.value - 1.2f * fabSize.value) }
    // The start is two button heights above the bottom, and the drag uses the same limit: on an
    // 800dp screen that is 800 − 112 = 688dp.
    val offsetY = remember { mutableFloatStateOf(screenHeight.value - 2.0f * fabSize.value) }
    var isSnapping by remember { mutableStateOf(false) }
    var isDragging by remember { mutableStateOf(false) }
    // Starting at the time of composition means taps in the first 300 ms after the button appears
    // are ignored too.
    var lastDragEnd by remember { mutableLongStateOf(System.currentTimeMillis()) }

    // Only X is animated, so a snap glides sideways with a slight spring bounce. Y follows the
    // finger directly.
    val animatedX by animateFloatAsState(
        targetValue = offsetX.floatValue,
        animationSpec = spring(dampingRatio = 0.7f, stiffness = 300f)
    )
    // Fades to half opacity over 300 ms while dragged, and back when released.
    val alpha by animateFloatAsState(
        targetValue = if (isDragging) 0.5f else 1f,
        animationSpec = tween(durationMillis = 300)
    )

    // 松手后贴靠到最近的左右边缘
    LaunchedEffect(offsetX.floatValue, isSnapping) {
        // Drag end sets isSnapping, which restarts this effect. Setting it back to false here
        // stops the rerun caused by the new offset. Example: at 360dp the limit is 304, so the
        // midpoint is 152; a release at x = 100 goes to 0, and one at x = 200 goes to 304.
        if (isSnapping && !isDragging) {
            val maxX = screenWidth.value - fabSize.value
            offsetX.floatValue = if (offsetX.floatValue < maxX / 2) 0f else maxX
            isSnapping = false
            // Restamping here counts the tap cooldown from the snap rather than from the release.
            lastDragEnd = System.currentTimeMillis()
        }
    }

    FloatingActionButton(
        onClick = {
            val now = System.currentTimeMillis()
            if (!isDragging && now - lastDragEnd >= 300) {
                // A tap is taken only when no drag is in progress and at least 300 ms have passed
                // since the last drag ended or snapped. A tap 200 ms after a release is dropped.
                onClick()
            }
        },
        modifier = modifier
            .offset { IntOffset(animatedX.dp.roundToPx(), offsetY.floatValue.dp.roundToPx()) }
            .pointerInput(Unit) {
                // Starting a drag cancels any snap still pending. Each move is consumed so the
                // scrolling column beneath does not also scroll, and is converted from pixels to
                // dp. X is then clamped to [0, width − 56] and Y to [0, height − 112].
                detectDragGestures(
                    onDragStart = {
                        isDragging = true
                        isSnapping = false
                    },
                    onDragEnd = {
                        isDragging = false
                        isSnapping = true
                        lastDragEnd = System.currentTimeMillis()
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        val newX = offsetX.floatValue + dragAmount.x.toDp().value
                        val newY = offsetY.floatValue + dragAmount.y.toDp().value
                        offsetX.floatValue = newX.coerceIn(0f, screenWidth.value - fabSize.value)
                        offsetY.floatValue = newY.coerceIn(0f, screenHeight.value - 2.0f * fabSize.value)
                    }
                )
            }
            .graphicsLayer(alpha = alpha),
        shape = CircleShape,
    ) {
        // Whatever the caller passes is drawn inside the round button; the detail screen passes an
        // empty block.
        content()
    }
}
