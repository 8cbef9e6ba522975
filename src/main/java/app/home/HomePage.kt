package app.home

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.browser.actions.BrowserHomeContent
import app.browser.actions.HomeComposables
import app.download.ui.DownloadViewModel
import com.daldaro.browser.BrowserViewModel
import settings.SettingsStore

/** The HOME tab's page. */
object HomePage {
    /**
     * The home title above the search bar and the index groups. The search bar opens search,
     * "更多" opens a group's url or its category page, an item opens its url.
     */
    @Composable
    fun render(
        showBackOnly: Boolean,
        onSearchClick: () -> Unit,
        onMoreClick: () -> Unit,
        onRefresh: () -> Unit,
        browserController: BrowserViewModel,
        downloadViewModel: DownloadViewModel,
        settingsStore: SettingsStore,
        onUrlChange: (String) -> Unit
    ) {
        // Collection stops while the lifecycle is below STARTED, so the page shows the last
        // collected value until it resumes.
        val homeUiState = browserController.homeUiState.collectAsStateWithLifecycle()
        // Keyed on the State holder, not its value, so new home data reaches content without
        // rebuilding it. A new callback instance does rebuild it.
        val content = remember(onSearchClick, homeUiState, browserController, onUrlChange, settingsStore, onMoreClick) {
            BrowserHomeContent(onSearchClick, homeUiState, browserController, onUrlChange, settingsStore, onMoreClick)
        }
        Scaffold(topBar = HomeComposables.titleComposable) { padding -> content(padding) }
    }
}
