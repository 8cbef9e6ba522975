/*
 * Delegates entirely to the view model's loadHomeList and returns its result.
 */
package app.browser.home

import com.daldaro.browser.BrowserViewModel

internal class LoadIndexDataContinuation(private val browserViewModel: BrowserViewModel) {
    suspend operator fun invoke() = browserViewModel.loadHomeList()
}
