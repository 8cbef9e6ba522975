package app.home

import androidx.compose.runtime.Composable
import com.daldaro.browser.ui.shorts.hot.HotShortsScreen
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel

/**
 * The VLOG tab: the hot shorts pager
 * from its first video. onTabSelected is the home screen's; the pager has nothing that selects a tab.
 */
@Composable
fun ShortsPage(viewModel: HotShortsViewModel, onTabSelected: (Int) -> Unit) {
    // The literal 0 is passed on every call, so no position is kept here.
    HotShortsScreen(viewModel, 0)
}
