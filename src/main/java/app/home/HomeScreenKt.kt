/*
 * Builds the home screen. It collects the browser controller's UI state, update info and home ad
 * media as lifecycle-aware state and keeps the tab indices in saveable state. It lays out a
 * Scaffold with HomeBottomBar in the bottom slot and HomeBottomBarContent as the body. The pager
 * index is the same MutableIntState in both, so the bar and the body work on one tab index. An
 * update dialog and a home ad overlay are driven by effects keyed on the collected values, and
 * BottomBarPanel wraps the bar's tab row in a full-width surface.
 */
@file:JvmName("HomeScreenKt")

package app.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.shorts.HomeAdScreen
import app.browser.actions.WebHistoryAction
import app.download.ui.DownloadViewModel
import app.web.HomeViewModel
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.data.NavigationItem
import settings.SettingsStore
import com.daldaro.browser.ui.gossip.GossipViewModel
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel

@Composable
fun HomeContent(
    browserController: BrowserViewModel,
    onUrlChange: (String) -> Unit,
    onBack: () -> Unit,
    downloadViewModel: DownloadViewModel,
    settingsStore: SettingsStore,
    hotShortsViewModel: HotShortsViewModel,
    gossipViewModel: GossipViewModel,
    onShortsClick: () -> Unit,
    onSearchClick: () -> Unit,
    onMoreClick: () -> Unit,
    onReload: () -> Unit,
    onForward: () -> Unit,
    onTabSelected: (Int) -> Unit,
    onGossipAction: (Int, String) -> Unit
) {
    // Passed to HomeBottomBar and tied to this composable, so any coroutine launched in it is
    // cancelled when the home screen leaves composition.
    val scope = rememberCoroutineScope()
    // Collection only runs while the lifecycle is at least STARTED, so the value can lag while the
    // screen is in the background.
    val browserUiState = browserController.uiState.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    // Saved with rememberSaveable, so the selected tab survives configuration changes; a web tab's
    // autoBack can reset it to 0.
    val pagerState= rememberSaveable {
        mutableIntStateOf(0)
    }
    val bottomTabIndex = rememberSaveable {
        mutableIntStateOf(0)
    }
    val updateInfo = browserController.updateInfo.collectAsStateWithLifecycle()
    val adMedia = browserController.homeAdMedia.collectAsStateWithLifecycle()
    // Plain remember is enough here, since the effect keyed on updateInfo sets it again whenever
    // that value changes.
    val showUpdateDialog = remember { mutableStateOf(false) }
    val homeAd= remember {
        mutableStateOf(false)
    }
    val homeViewModel: HomeViewModel = viewModel()
    val hasLaunched = rememberSaveable {
        mutableStateOf(false)
    }
    LaunchedEffect(Unit) {
        hasLaunched.value = true
    }
    LaunchedEffect(updateInfo.value) {
        // A new non-null update shows the dialog and a null one hides it.
        showUpdateDialog.value = updateInfo.value != null
    }
    // This only ever turns the ad on, and only when there is an ad to show. Null
    // media leaves the current state alone. Closing or clicking is the only thing that turns it
    // off.
    LaunchedEffect(adMedia.value) {
        if (adMedia.value != null) {
            homeAd.value = true
        }
    }
    if (homeAd.value){
        // With the flag on but media null, nothing is drawn, though the flag itself stays on.
        adMedia.value?.let { media->
            // A click reports the ad and opens its page; closing shows the next queued ad.
            HomeAdScreen(
                Modifier,
                media=media,
                onMediaClick = MediaClickHandler(browserController, onUrlChange, homeAd),
                onDismiss = WebHistoryAction(browserController, 1, homeAd)
            )
        }
    }

    // The body gets innerPadding so it is laid out clear of the bottom bar, and its onHome slot is
    // filled with onShortsClick.
    Scaffold(
        bottomBar = {
            HomeBottomBar(
                browserController,
                downloadViewModel,
                browserUiState,
                pagerState,
                listState,
                scope,
                homeViewModel,
                bottomTabIndex
            )
        }
    ) { innerPadding ->
        HomeBottomBarContent(
            innerPadding = innerPadding,
            pagerState = pagerState,
            browserUiState = browserUiState,
            browserController=browserController,
            settingsStore=settingsStore,
            onUrlChange=onUrlChange,
            onBack=onBack,
            onForward=onForward,
            onHome=onShortsClick,
            onReload=onReload,
            downloadViewModel=downloadViewModel,
            onMoreClick=onMoreClick,
            onSearchClick=onSearchClick,
            hotShortsViewModel=hotShortsViewModel,
            onTabSelected=onTabSelected,
            gossipViewModel=gossipViewModel,
            onGossipAction=onGossipAction,
            homeViewModel=homeViewModel,
            updateInfoState = updateInfo,
            showUpdateDialog=showUpdateDialog
        )
    }
}

/**
 * Full-width surface holding the home screen's bottom bar (see HomeBottomBar): setItems fills it
 * with the tabs, the selected tab's index and the handler a tab tap goes to.
 */
@Composable
fun BottomBarPanel(
    items: List<NavigationItem>,
    selectedIndex: Int,
    browserController: BrowserViewModel,
    downloadViewModel: DownloadViewModel,
    tabSelection: TabSelectionHandler
) {
    // fillMaxWidth stretches the panel across the full width; its height comes from what setItems
    // lays out inside it.
    Surface(
        modifier = Modifier.fillMaxWidth()
    ) {
        setItems(items, selectedIndex, browserController, tabSelection)
    }
}
