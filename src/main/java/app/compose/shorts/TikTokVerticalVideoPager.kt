/*
 * Renders a full-screen vertical pager of short videos, with an overlay on each page.
 * verticalVideoPager owns the pager state, a page-to-player map and the shared mute flag. Only the
 * current page composes PlayShortsVideo, whose callbacks store the player, toggle pause and skip
 * forward on error. Each overlay places videoActionBar, built on likeButton, above the author and
 * caption. It also draws a play icon while paused and a heart at the double-tap point. A snapshot
 * flow of the current page feeds NearEndCollector, so onLoadMore runs near the end of the list.
 */
package app.compose.shorts

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.media3.exoplayer.ExoPlayer
import coil.compose.AsyncImage
import com.daldaro.browser.R
import com.daldaro.browser.data.ShortsVideoModel
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import app.lambda.ArgPairAction
import app.lambda.ItemCallback
import app.lambda.VoidAction
import app.util.VerticalSpacer
import app.util.formatCount

/**
 * Draws the like icon, its count and a trailing spacer. A tap reports the current liked value and
 * leaves inverting it to the caller. A new interaction source is made on each composition, which
 * the suppression covers, and indication = null removes the ripple.
 */
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun likeButton(
    liked: Boolean,
    likeCount: String,
    onLikedClicked: ItemCallback<Boolean>,
) {

    // Size of the outer box, and also the peak the icon swells to mid-animation.
    val maxSize = 38.dp
    // Each time liked flips, the size runs a keyframe animation over the default 300 ms. It passes
    // 38.dp at 100 ms, then settles on 33.dp when liked or 32.dp when not, so a like gives a brief
    // pop.
    val iconSize by animateDpAsState(
        targetValue = if (liked) 33.dp else 32.dp,
        animationSpec = keyframes { maxSize at 100 },
        label = ""
    )

    Box(
        modifier = Modifier.size(maxSize).clickable(
            interactionSource = MutableInteractionSource(),
            indication = null
        ) { onLikedClicked(liked) },
        contentAlignment = Alignment.Center
    ) {

        // Here only the tint tells the states apart: red when liked, white otherwise.
        Icon(
            painter = painterResource(if (liked) R.drawable.ali_like else R.drawable.ali_like),
            contentDescription = null,
            tint = if (liked) Color(0xFFFE2C55) else Color.White,
            modifier = Modifier.size(iconSize)
        )
    }
    // These are siblings of the Box, so they land in the caller's Column directly below the icon.
    Text(text = likeCount, style = MaterialTheme.typography.labelMedium.copy(color = Color.White))
    VerticalSpacer(16)
}

/**
 * Right-hand column holding the avatar, like button, mute toggle and comment count for one video.
 * The liked state is kept locally so taps and double taps update the icon at once, while tap
 * changes go out through onLikeChange.
 */
@Composable
fun videoActionBar(
    item: ShortsVideoModel,
    isMuted: Boolean,
    doubleTapState: Triple<Offset, Boolean, Float>,
    onCommentClick: ItemCallback<String>,
    onClickUser: ItemCallback<Long>,
    onLike: VoidAction?,
    onLikeChange: ItemCallback<Boolean>,
    onMuteChange: ItemCallback<Boolean>,
) {
    val context = LocalContext.current
    val avatarUrl = item.getAvatar()
    // Seeded once from item.isLike(). Because remember has no key, later changes to the item do
    // not reset it.
    val isLiked = remember { mutableStateOf(item.isLike()) }

    Column(modifier = Modifier, horizontalAlignment = Alignment.CenterHorizontally) {

        AsyncImage(
            model = avatarUrl,
            contentDescription = null,
            modifier = Modifier
                .size(44.dp)
                .border(1.dp, Color.White, CircleShape)
                .clip(CircleShape)
                .clickable {  },
            contentScale = ContentScale.Crop,
        )
        VerticalSpacer(26)

        // 双击视频时同步点赞状态
        LaunchedEffect(doubleTapState) {
            // The effect reruns whenever a new Triple arrives. A shown double-tap heart only ever
            // marks the video liked, never unliked, and this path does not call onLikeChange.
            if (doubleTapState.second) {
                isLiked.value = true
            }
        }

        // A tap sends the inverse of the shown state: with liked false, local state becomes true
        // and onLikeChange(true) is called.
        likeButton(
            liked = isLiked.value,
            likeCount = formatCount(item.getClick()),
            onLikedClicked = { liked ->
                isLiked.value = !liked
                onLikeChange(!liked)
            }
        )
        VerticalSpacer(12)

        // The icon reflects the mute flag passed in. A tap only asks for the opposite value; the
        // pager's handler is what changes the flag.
        Icon(
            painter = painterResource(if (isMuted) R.drawable.ali_star else R.drawable.ali_darkstar),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier
                .size(33.dp)
                .clickable { onMuteChange(!isMuted) }
        )
        VerticalSpacer(24)

        Icon(
            painter = painterResource(R.drawable.ali_comment),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.size(33.dp)
        )
        // Count shown under the comment icon, formatted by formatCount.
        Text(
            text = formatCount(item.getShowNum()),
            style = MaterialTheme.typography.labelMedium.copy(color = Color.White)
        )
        VerticalSpacer(14)
    }
}

/**
 * Only the page that pagerState reports as current composes a player. Every other page draws just
 * its overlay, so at most one PlayShortsVideo is in composition at a time.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun verticalVideoPager(
    modifier: Modifier,
    videos: List<ShortsVideoModel>,
    initialPage: Int? = 0,
    userScrollEnabled: Boolean,
    onCommentClick: ItemCallback<String>,
    onLikeClick: ArgPairAction<ShortsVideoModel, Boolean>,
    onUserClick: ItemCallback<String>,
    onFavouriteClick: ItemCallback<ShortsVideoModel>,
    onShareClick: ItemCallback<Long>,
    onLoadMore: VoidAction?,
    onPageChange: VoidAction?,
    onPlayerReady: ItemCallback<ShortsVideoModel>,
) {
    // The page count reads videos.size, so appending to the list adds pages without resetting the
    // pager. A null initialPage starts at page 0.
    val pagerState = rememberPagerState(initialPage = initialPage ?: 0) { videos.size }
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // After a fling, pages snap with a 300 ms FastOutLinearIn tween.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        snapAnimationSpec = tween(300, easing = FastOutLinearInEasing)
    )
    // Remembered, so the player stored by onPlayerReady stays reachable for the mute and play toggles.
    val players = remember { HashMap<Int, ExoPlayer>() }
    // Mute state is read once from MMKV and defaults to muted when unset; toggles here change only
    // the state, the stored choice (MuteChangeHandler) and the player.
    val isMuted = remember { mutableStateOf(MMKV.defaultMMKV().getBoolean("shorts_video_mute",true)) }

    // 当滑到倒数第 5 条时触发加载更多
    LaunchedEffect(pagerState) {
        // snapshotFlow emits the current page each time it changes. With 20 videos, landing on
        // page 15, then 16 and so on calls onLoadMore again each time, until the list grows.
        snapshotFlow { pagerState.currentPage }
            .collect(NearEndCollector(pagerState, onLoadMore))
    }

    // With userScrollEnabled false, swiping is blocked, but programmatic scrolls such as the one
    // in onError still run.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled
    ) { page ->
        val isPaused = remember { mutableStateOf(false) }
        // Shared by DoubleTapHandler, the action bar and the heart. first is the tap position,
        // second is whether the heart shows, and third is its rotation in degrees.
        // Offset.Unspecified means there has been no tap yet.
        val doubleTapState = remember { mutableStateOf(Triple(Offset.Unspecified, false, 0f)) }

        Box(modifier = Modifier.fillMaxSize()) {
            val item = videos[page]

            if (pagerState.currentPage == page) {
                // onPlayerReady stores the player under this page, applies the current mute as
                // volume 0 or 1, then forwards the item. onError drops the stored player, clears
                // the pause icon and scrolls to page + 1.
                PlayShortsVideo(
                    video = item,
                    index = page,
                    isMuted = isMuted.value,
                    onPlayerReady = { player ->
                        // 记录当前页的播放器并同步静音状态
                        players[page] = player
                        player.volume = if (isMuted.value) 0f else 1f
                        onPlayerReady(item)
                    },
                    onDoubleTap = DoubleTapHandler(scope, doubleTapState),
                    onSingleTap = {
                        it.let { player ->
                            if (player.isPlaying) {
                                // Pausing also sets isPaused, which shows the centre play icon
                                // below.
                                player.pause()
                                isPaused.value = true
                            } else {
                                // Resuming hides that icon again.
                                player.play()
                                isPaused.value = false
                            }
                        }
                    },
                    onRelease = PlayerRelease(players, page, isPaused),
                    onStop = {
                        isPaused.value = false
                    },
                    onError = {
                        players.remove(page)
                        isPaused.value = false
                        scope.launch { pagerState.animateScrollToPage(page + 1) }
                    }
                )
            }
            // 基础信息覆盖（左下）
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter)
            ) {
                // 右侧交互区（头像 / 点赞 / 静音 / 评论）
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Like changes are forwarded together with their item. onMuteChange goes to
                    // MuteChangeHandler with the player map, this page's index and the shared mute
                    // flag, cast to a plain (Boolean) -> Unit to fit the parameter type.
                    videoActionBar(
                        item = item,
                        isMuted = isMuted.value,
                        doubleTapState = doubleTapState.value,
                        onCommentClick = onCommentClick,
                        onClickUser = onShareClick,
                        onLike = null,
                        onLikeChange = { liked -> onLikeClick(item, liked) },
                        onMuteChange = MuteChangeHandler(players, page, isMuted) as (Boolean) -> Unit,
                    )
                }
                // A null username still renders as "@ " with nothing after it.
                Text(
                    text = "@ " + (item.getUsername() ?: ""),
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                    maxLines = 1
                )
                // The caption is cut off at two lines.
                Text(
                    text = item.getContent(),
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color.White),
                    maxLines = 2
                )
                VerticalSpacer(32)
            }

            // While isPaused is true, the play icon scales in from 1.5x on a bouncy spring; it
            // shrinks out over 150 ms.
            AnimatedVisibility(
                visible = isPaused.value,
                modifier = Modifier.align(Alignment.Center),
                enter = scaleIn(initialScale = 1.5f, animationSpec = spring(dampingRatio = 0.5f)),
                exit = scaleOut(animationSpec = tween(150)),
            ) {
                Icon(
                    imageVector = Icons.Filled.PlayArrow,
                    contentDescription = null,
                    tint = Color.White
                )
            }

            // 双击位置的点赞动画
            val heartSize = 110.dp
            // Centres the 110.dp heart on the tap: the pixel coordinates are truncated to whole
            // pixels, converted to dp through density, and then half the heart size is subtracted.
            // A tap at x = 330 px at density 3 gives 110.dp − 55.dp = 55.dp.
            val heartModifier = if (doubleTapState.value.first != Offset.Unspecified) {
                Modifier.offset(
                    x = with(density) { doubleTapState.value.first.x.toInt().toDp() } - heartSize / 2,
                    y = with(density) { doubleTapState.value.first.y.toInt().toDp() } - heartSize / 2,
                )
            } else {
                // Before any tap the heart gets no offset, so it sits at the Box's top-start.
                Modifier
            }
            // The heart shows while second is true. It pops in from 1.3x and leaves over 600 ms by
            // growing to 1.58x, fading and sliding vertically, all at once.
            AnimatedVisibility(
                visible = doubleTapState.value.second,
                modifier = heartModifier,
                enter = scaleIn(initialScale = 1.3f, animationSpec = spring(dampingRatio = 0.5f)),
                exit = scaleOut(animationSpec = tween(600), targetScale = 1.58f) +
                    fadeOut(animationSpec = tween(600)) +
                    slideOutVertically(animationSpec = tween(600)),
            ) {
                // Rotated by third, the angle carried in the double-tap state.
                Icon(
                    painter = painterResource(R.drawable.ali_like),
                    contentDescription = null,
                    tint = Color(0xFFFE2C55),
                    modifier = Modifier
                        .size(heartSize)
                        .rotate(doubleTapState.value.third)
                )
            }
        }
    }

}
