package com.daldaro.browser.ui.shorts.hot

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.shorts.verticalVideoPager
import app.media.HomeEventHandler
import com.daldaro.browser.data.ShortsVideoModel

/**
 * The hot shorts in the full-screen vertical pager, opened at [index]: the first page is asked for
 * when the list is still empty, the next ones as the pager nears the end; a video whose player is
 * ready is handed to the view model (HomeEventHandler kind 2).
 */
@Composable
fun HotShortsScreen(viewModel: HotShortsViewModel, index: Int) {
    val videos by viewModel.videos.collectAsState()
    LaunchedEffect(viewModel) {
        // Only asks when empty, so coming back with videos already loaded keeps them.
        if (viewModel.videos.value.isEmpty()) viewModel.loadMore()
    }
    // The pager is composed once there are videos, so that it opens at [index].
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        if (videos.isNotEmpty()) {
            // The cast checks only that it is a one-argument function; the argument type is
            // unchecked and fails when the pager calls it with another type.
            @Suppress("UNCHECKED_CAST")
            verticalVideoPager(
                modifier = Modifier.fillMaxSize(),
                videos = videos,
                initialPage = index,
                userScrollEnabled = true,
                onCommentClick = {},
                onLikeClick = { _, _ -> },
                onUserClick = {},
                onFavouriteClick = {},
                onShareClick = {},
                onLoadMore = viewModel::loadMore,
                onPageChange = null,
                onPlayerReady = HomeEventHandler(2, viewModel) as (ShortsVideoModel) -> Unit,
            )
        }
    }
}
