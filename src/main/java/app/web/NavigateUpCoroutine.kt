/*
 * Back action for the top bar. It logs the current search flag, then either leaves search mode
 * through the view model or, outside search, asks the web view navigator to go back a page.
 * searchState must hold a SearchUiState, or the casts throw ClassCastException.
 */
package app.web

import androidx.compose.runtime.MutableState
import logging.AppLogger as Logger
import com.daldaro.browser.ui.search.SearchViewModel
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

class NavigateUpCoroutine(
    private val viewModel: SearchViewModel,
    private val navigator: WebViewNavigator,
    private val searchState: MutableState<*>
) : suspend (CoroutineScope) -> Unit {
    constructor(
        viewModel: SearchViewModel, navigator: WebViewNavigator, searchState: MutableState<*>, completion: Continuation<*>?,
    ) : this(viewModel, navigator, searchState)


    override suspend fun invoke(scope: CoroutineScope) {
        Logger.d("navigateUp inSearch:" + (searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch)
        // Leave search mode first; otherwise go back in the web view
        if ((searchState.value as com.daldaro.browser.ui.search.SearchViewModel.SearchUiState).isInSearch) {
            viewModel.exitSearch()
        } else {
            // navigateUp runs in the navigator's own coroutine scope rather than the scope passed
            // to invoke, so invoke returns without waiting for it.
            navigator.coroutineScope.launch {
                navigator.navigateUp()
            }
        }
    }
}
