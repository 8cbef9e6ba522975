/*
 * Compose UI of the news tab. gossipScreen starts the type load on GossipViewModel and picks by
 * its result: a spinner while it is null, EmptyState for an empty list, otherwise gossipList.
 * gossipList drives a scrollable tab row and a horizontal pager from one PagerState, so the
 * selected tab follows the pager's current page; tab clicks go to GossipRefreshTask with the
 * scope, the pager state and the tab's index. Each page hosts a GossipListScreen with its own
 * GossipListViewModel.
 */
@file:JvmName("GossipScreens")

package com.daldaro.browser.ui.gossip

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.gossip.GossipRefreshTask
import app.gossip.SizeSupplier
import com.daldaro.browser.data.GossipType
import com.daldaro.browser.ui.gossip.list.EmptyState
import com.daldaro.browser.ui.gossip.list.GossipListScreen
import com.daldaro.browser.ui.gossip.list.GossipListViewModel

/** The gossip tab, as the home page shows it. */
@Composable
fun renderGossip(viewModel: GossipViewModel, onAction: (Int, String) -> Unit, onUrlChange: (String) -> Unit) =
    gossipScreen(Modifier, viewModel, onAction, onUrlChange)

/** The news types' tabs and lists once the types are loaded, the loading placeholder until then. */
@Composable
fun gossipScreen(modifier: Modifier, viewModel: GossipViewModel, onAction: (Int, String) -> Unit, onUrlChange: (String) -> Unit) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    val types by viewModel.gossipTypes.collectAsStateWithLifecycle()
    // Keyed on the view model, so the load starts once per view model instance, not on every
    // recomposition.
    LaunchedEffect(viewModel) {
        viewModel.loadGossipTypes()
    }
    // Copied to a local so the when branches can smart-cast it; a delegated property cannot be
    // smart-cast.
    val loaded = types
    when {
        // Null means not loaded yet. A failed load yields an empty list, so it lands on EmptyState
        // rather than the spinner.
        loaded == null -> gossipListPlaceholder(modifier)
        loaded.isEmpty() -> EmptyState()
        else -> gossipList(modifier, loaded, onAction, onUrlChange)
    }
}

/** A tab per news type over a pager of the types' lists; a card's click hands its id and title to onAction. */
@Suppress("UNCHECKED_CAST")
@Composable
fun gossipList(modifier: Modifier = Modifier, types: List<GossipType>, onAction: (Int, String) -> Unit, onUrlChange: (String) -> Unit) {
    val pagerState = rememberPagerState(pageCount = SizeSupplier(0, types) as () -> Int)
    val scope = rememberCoroutineScope()
    Column(modifier = modifier.fillMaxSize()) {
        ScrollableTabRow(selectedTabIndex = pagerState.currentPage) {
            types.forEachIndexed { index, type ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = GossipRefreshTask(scope, pagerState, index) as () -> Unit,
                    text = { Text(type.name) },
                )
            }
        }
        // Pages index types directly, so the page count must not exceed types.size.
        HorizontalPager(state = pagerState) { page ->
            val type = types[page]
            // A missing type id becomes cid 0, and the type name serves as both name and pageType.
            GossipListScreen(
                cid = type.id ?: 0,
                name = type.name,
                pageType = type.name,
                viewModel = viewModel<GossipListViewModel>(key = "gossip_list_${type.name}"),
                header = { data, _ -> onAction(data.id ?: -1, data.title) },
                onItemClick = {},
            )
        }
    }
}

/** The loading placeholder of the gossip lists. */
@Composable
fun gossipListPlaceholder(modifier: Modifier) {
    // Fills the space and centres the spinner within it.
    Box(modifier = modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
