/*
 * Launches selectCategory for the captured category on the view model's scope with Dispatchers.IO
 * and returns without waiting for it.
 */
package app.category

import androidx.lifecycle.viewModelScope
import com.daldaro.browser.data.IndexGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import settings.SettingsStore

class CategorySelectAction(
    val viewModel: SettingsStore,
    val category: IndexGroup
) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.selectCategory(category)
        }
    }
}
