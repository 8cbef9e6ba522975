/*
 * Lays out the home screen body inside the scaffold's padding and shows the update dialog over it.
 * The tab to show comes from the UI state's homeExtraBottoms list, indexed by the shared
 * pagerState. It is passed to HomeNavContent inside a saveable state provider, so each tab's
 * rememberSaveable state outlives switching away from it. When update info is present,
 * UpdateDialog is composed with it, its visibility follows showUpdateDialog, and its dismiss
 * callback runs UpdateCheckAction.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import app.download.ui.DownloadViewModel
import app.update.UpdateDialog
import app.web.HomeViewModel
import settings.SettingsStore
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.BrowserUiState
import com.daldaro.browser.UpdateInfo
import com.daldaro.browser.ui.gossip.GossipViewModel
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel

@Composable
fun HomeBottomBarContent(
    innerPadding: PaddingValues,
    pagerState: MutableIntState,
    browserUiState: State<BrowserUiState>,
    browserController: BrowserViewModel,
    settingsStore: SettingsStore,
    onUrlChange:(String) -> Unit,
    onBack: () -> Unit,
    onForward: () -> Unit,
    onHome: () -> Unit,
    onReload: () -> Unit,
    downloadViewModel: DownloadViewModel,
    onMoreClick: () -> Unit,
    onSearchClick: () -> Unit,
    hotShortsViewModel: HotShortsViewModel,
    onTabSelected: (Int) -> Unit,
    gossipViewModel: GossipViewModel,
    onGossipAction: (Int, String) -> Unit,
    homeViewModel: HomeViewModel,
    updateInfoState: State<UpdateInfo?>,
    showUpdateDialog: MutableState<Boolean>
) {
    // Created once for this screen, it stores saved state for every key ever given to
    // SaveableStateProvider, not only the key shown now.
    val saveableStateHolder = rememberSaveableStateHolder()
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
    ) {
        Column {
            val tabs          = browserUiState.value.homeExtraBottoms
            // An index past the end falls back to the last tab, e.g. 3 tabs with index 5 shows
            // tabs[2]. The list must not be empty, since last() throws on an empty list, and a
            // negative index is not clamped.
            val currentTab = if(pagerState.intValue > tabs.size -1) tabs.last() else tabs[pagerState.intValue]
            // Each tab keeps its own saved state, keyed by its label
            saveableStateHolder.SaveableStateProvider(currentTab.label) {
                // Arguments are positional, so their order must match HomeNavContent's parameters:
                // onReload fills onRefresh and pagerState fills scrollState.
                HomeNavContent(
                    currentTab,
                    browserController,
                    settingsStore,
                    onUrlChange,
                    onReload,
                    onBack,
                    onForward,
                    onHome,
                    downloadViewModel,
                    onSearchClick,
                    onMoreClick,
                    hotShortsViewModel,
                    onTabSelected,
                    gossipViewModel,
                    onGossipAction,
                    pagerState,
                    homeViewModel
                )
            }
        }
        // The dialog is only composed while update info is non-null; its visible flag is read
        // separately from showUpdateDialog, and the title appends versionName to a fixed prefix.
        updateInfoState.value?.let { updateInfo->
            UpdateDialog(
                showUpdateDialog.value,
                "发现新版本 ${updateInfo.versionName}",
                updateInfo.content,
                updateInfo.url
            ) {
                // Dismissing is refused while the update is forced; otherwise it hides the dialog
                // and clears the update info.
                UpdateCheckAction(updateInfo, browserController, showUpdateDialog).invoke()
            }
        }
    }
}
