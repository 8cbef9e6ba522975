/*
 * Renders a paged list of gossip entries with Jetpack Compose. GossipListScreen collects the view
 * model's UI state, requests the first page once, and asks for further pages when the last visible
 * row reaches the end of the list. Depending on that state it shows a placeholder, an empty
 * message or GossipList. GossipList lays out one GossipItem card per entry, plus a trailing
 * spinner while a page is loading. Each card loads its cover image with Coil and forwards taps and
 * long presses to the screen's callbacks.
 */
@file:JvmName("GossipListComposables")

package com.daldaro.browser.ui.gossip.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.daldaro.browser.data.GossipData
import app.gossip.list.GossipPlaceholderContent
import com.daldaro.browser.ui.gossip.gossipListPlaceholder

/**
 * Shown only when the list is empty and no load is running; it fills the parent and centers a
 * single title-sized message.
 */
@Composable
internal fun EmptyState() {
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "暂无数据",
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.titleLarge,
        )
    }
}

@Composable
internal fun GossipList(
    modifier: Modifier,
    list: List<GossipData>,
    listState: LazyListState,
    gossipsLoading: Boolean,
    gossipsEnd: Boolean,
    header: (GossipData, Int) -> Unit,
    onItemClick: (GossipData) -> Unit
) {
    val horizontal = 16.dp
    val vertical = 16.dp
    // Gives 16dp padding on every edge and 16dp between rows, so the spinner row, when present, is
    // spaced like a card.
    val arrangement = Arrangement.spacedBy(16.dp)

    LazyColumn(
        state = listState,
        contentPadding = PaddingValues(horizontal, vertical, horizontal, vertical),
        verticalArrangement = arrangement,
    ) {
        // Each card receives header as its tap handler and onItemClick as its long-press handler.
        items(list) { item ->
            GossipItem(data = item, onClick = header, onLongClick = onItemClick)
        }
        // The spinner row sits at index list.size, after all cards, and is dropped once gossipsEnd
        // is true even if gossipsLoading is still set.
        if (gossipsLoading && !gossipsEnd) {
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
}

/**
 * ListItem 通用组件
 * 显示文章标题、分类、时间
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun GossipItem(
    modifier: Modifier = Modifier,
    data: GossipData,
    onClick: (GossipData, Int) -> Unit,
    onLongClick: (GossipData) -> Unit
) {
    val context = LocalContext.current

    // Remembered per callback and entry so recomposition reuses one click lambda; the index
    // argument passed is always 0.
    val onItemClicked = remember(onClick, data) { { onClick(data, 0) } }

    Box(
        modifier = Modifier
            .height(200.dp)
            .fillMaxWidth()
            .combinedClickable(onLongClick = { onLongClick(data) }, onClick = onItemClicked)
    ) {
        // Box stacks its children in order: the image first, the dark layer over it, and then the
        // text column of the outer Box on top of both.
        Box(
            modifier = Modifier
                .height(200.dp)
                .clip(RoundedCornerShape(15))
        ) {
            // Rebuilt only when the cover changes. The cover value is used as both the memory and
            // the disk cache key, so cards with the same cover share one cached image.
            val request: ImageRequest = remember(data.cover) {
                ImageRequest.Builder(context)
                    .data(data.cover)
                    .crossfade(true)
                    .memoryCacheKey(data.cover)
                    .diskCacheKey(data.cover)
                    .build()
            }
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Drawn after the image, so this 25% black layer darkens the cover behind the white
            // text.
            Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.25f)))
        }
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 20.dp, vertical = 10.dp)
        ) {
            Text(
                text = data.title,
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.titleLarge.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center,
                ),
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "${data.date} • ${data.category}",
                modifier = Modifier.align(Alignment.CenterHorizontally),
                style = MaterialTheme.typography.bodyMedium.copy(color = Color.White),
            )
        }
    }
}


@Composable
fun GossipListScreen(
    modifier: Modifier = Modifier,
    cid: Int,
    name: String,
    pageType: String,
    viewModel: GossipListViewModel,
    header: (GossipData, Int) -> Unit,
    onItemClick: (GossipData) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val listState: LazyListState = rememberLazyListState()

    // Keyed on Unit, so the first page is requested once when the screen enters composition; a
    // later change of name does not re-run this request.
    LaunchedEffect(Unit) {
        viewModel.loadGossips(name)
    }

    // 滑动到底部时加载更多
    LaunchedEffect(listState) {
        // Emits the index of the last visible row whenever it changes. With 10 entries, reaching
        // index 9 meets 9 >= 10 - 1 and loads more. The spinner row at index 10 also passes the
        // index test, but the loading flag blocks a second request. While the list is empty no
        // LazyColumn uses listState, so the index is null and nothing fires.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastVisible ->
                if (lastVisible != null &&
                    lastVisible >= uiState.list.size - 1 &&
                    !uiState.gossipsLoading &&
                    !uiState.gossipsEnd
                ) {
                    viewModel.loadGossips(name)
                }
            }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Order matters: testing isEmpty first would show EmptyState instead of the placeholder
        // during the initial load.
        when {
            uiState.gossipsLoading && uiState.list.isEmpty() -> {
                gossipListPlaceholder(Modifier.align(Alignment.Center))
            }

            uiState.list.isEmpty() -> {
                EmptyState()
            }

            else -> {
                GossipList(
                    modifier = modifier,
                    list = uiState.list,
                    listState = listState,
                    gossipsLoading = uiState.gossipsLoading,
                    gossipsEnd = uiState.gossipsEnd,
                    header = header,
                    onItemClick = onItemClick,
                )
            }
        }
    }
}
