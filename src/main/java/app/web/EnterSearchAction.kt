/*
 * Click handler that asks the view model to enter search mode, but only when searchState's
 * SearchUiState shows that search is not already active.
 */
package app.web

import androidx.compose.runtime.MutableState
import com.daldaro.browser.ui.search.SearchViewModel

class EnterSearchAction(
    private val viewModel: SearchViewModel,
    private val searchState: MutableState<*>
) : () -> Unit {

    override fun invoke() {
        if (!(searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch) {
            viewModel.enterSearch()
        }
    }
}
