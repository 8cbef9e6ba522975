/*
 * Picks the screen for one home tab from its navigation type and forwards the callbacks and view
 * models that screen needs. APP_TAB, VIDEO, HOME, WEB and SHORT each have their own branch, and
 * every other type falls through to the gossip feed. The scrollState received here is the tab
 * index owned by HomeContent, and in the WEB branch it is what the web view's autoBack resets.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import app.browser.actions.renderDownloadPage
import app.download.ui.DownloadViewModel
import app.download.ui.downloadScreen
import app.web.HomeViewModel
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.data.NavigationItem
import com.daldaro.browser.ui.gossip.GossipViewModel
import com.daldaro.browser.ui.gossip.renderGossip
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel
import navigation.NavigationType
import settings.SettingsStore

@Composable
fun HomeNavContent(
    navigationItem: NavigationItem,
    browserController: BrowserViewModel,
    settingsStore: SettingsStore,
    onUrlChange: (String) -> Unit,
    onRefresh: () -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onHome: () -> Unit,
    downloadViewModel: DownloadViewModel,
    onSearchClick: () -> Unit,
    onMoreClick: () -> Unit,
    hotShortsViewModel: HotShortsViewModel,
    onTabSelected: (Int) -> Unit,
    gossipViewModel: GossipViewModel,
    onGossipAction: (Int, String) -> Unit,
    scrollState: MutableIntState,
    homeViewModel: HomeViewModel
) {
    when (navigationItem.type) {
        // Arguments are positional, so this order has to follow renderDownloadPage's own parameter
        // order.
        NavigationType.APP_TAB -> {
            renderDownloadPage(
                browserController,
                settingsStore,
                onUrlChange,
                onBack,
                onForward,
                onRefresh,
                onSearchClick,
                onHome,
                onMoreClick,
                downloadViewModel
            )
        }

        NavigationType.VIDEO -> downloadScreen(downloadViewModel)

        // Named arguments, so their order is free here; showBackOnly is fixed to true for this
        // tab.
        NavigationType.HOME -> HomePage.render(
            showBackOnly = true,
            onSearchClick = onSearchClick,
            onMoreClick = onMoreClick,
            onRefresh = onRefresh,
            browserController = browserController,
            downloadViewModel = downloadViewModel,
            settingsStore = settingsStore,
            onUrlChange = onUrlChange
        )
        NavigationType.WEB -> {
            // A tab without a web URL loads about:blank instead of failing.
            val url = navigationItem.webUrl ?: "about:blank"

            // Remembered per pager state so recomposition keeps the same callback
            val autoBack = remember(scrollState) {
                { scrollState.intValue = 0 }
            }

            // Calling autoBack sets the shared tab index to 0, so HomeBottomBarContent then shows
            // the first entry of homeExtraBottoms; the system back handler is switched off for
            // this web view.
            com.daldaro.browser.ui.composable.webView(
                url = url,
                downloadViewModel = downloadViewModel,
                autoBack = autoBack,
                backHandlerEnabled = false,
                homeViewModel = homeViewModel
            )
        }
        
        NavigationType.SHORT -> {
            ShortsPage(
                viewModel = hotShortsViewModel,
                onTabSelected = onTabSelected
            )
        }

        else -> {
            // Reached by every type without its own branch above, including any type added to
            // NavigationType later.
            renderGossip(
                viewModel = gossipViewModel,
                onAction = onGossipAction,
                onUrlChange = onUrlChange
            )
        }
    }
}
