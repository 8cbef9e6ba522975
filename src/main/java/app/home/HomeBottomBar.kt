/*
 * Builds the home bottom bar by pairing a remembered TabSelectionHandler with BottomBarPanel,
 * reading the tab list and the selected index from Compose state.
 */
package app.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.download.ui.DownloadViewModel
import app.web.HomeViewModel
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.BrowserUiState
import kotlinx.coroutines.CoroutineScope

/**
 * The home screen's bottom bar: the tabs of the UI state, the selected one marked; a tap selects
 * its page through a TabSelectionHandler.
 */
@Composable
fun HomeBottomBar(
    browserController: BrowserViewModel,
    downloadViewModel: DownloadViewModel,
    browserUiState: State<BrowserUiState>,
    pagerState: MutableIntState,
    listState: LazyListState,
    scope: CoroutineScope,
    homeViewModel: HomeViewModel,
    bottomTabIndex: MutableIntState
) {
    // The remember is keyed on all seven inputs, so one handler survives recomposition and a new
    // one is made only when one of those inputs changes.
    val tabSelection = remember(listState, scope, homeViewModel, browserController, pagerState, bottomTabIndex, browserUiState) {
        TabSelectionHandler(listState, scope, homeViewModel, browserController, pagerState, bottomTabIndex, browserUiState)
    }
    // Reading value and intValue here subscribes this composable, so a new tab list or a new index
    // redraws the bar.
    BottomBarPanel(
        browserUiState.value.homeExtraBottoms,
        bottomTabIndex.intValue,
        browserController,
        downloadViewModel,
        tabSelection
    )
}
