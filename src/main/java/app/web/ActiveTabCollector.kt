package app.web

import androidx.compose.runtime.MutableState
import app.tabs.TabInfo
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the tab list and keeps activeTab pointing at the tab that shows the navigator's current
 * URL.
 */
class ActiveTabCollector(
    private val navigator: WebViewNavigator,
    private val activeTab: MutableState<TabInfo?>
) : FlowCollector<List<TabInfo>> {

    // The active tab is the one showing the navigator's current URL
    override suspend fun emit(value: List<TabInfo>) {
        // Null when no tab matches; with duplicate URLs the first match wins.
        activeTab.value = value.find { x -> x.url == navigator.url() }
    }
}
