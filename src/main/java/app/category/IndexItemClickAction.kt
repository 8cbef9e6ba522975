/*
 * Launches openItem with the item's id as a string and its url on the view model's scope, then
 * navigates to that url.
 */
package app.category

import androidx.lifecycle.viewModelScope
import com.daldaro.browser.data.IndexItem
import app.browser.home.RouteNavigator
import kotlinx.coroutines.launch
import settings.SettingsStore

class IndexItemClickAction(
    val viewModel: SettingsStore,
    val item: IndexItem,
    val navigator: RouteNavigator
) : () -> Unit {
    override fun invoke() {
        val id = item.id.toString()
        val url = item.url
        viewModel.viewModelScope.launch {
            viewModel.openItem(id, url)
        }
        // Navigation runs as soon as launch returns and never waits for openItem to finish.
        navigator.invoke(item.url)
    }
}
