package app.browser.home

import com.daldaro.browser.BrowserViewModel

/**
 * Runs the view model's main bottom configuration loading.
 */
class MainBottomConfigCall(
    private val viewModel: BrowserViewModel,
) {

    /**
     * Delegates entirely to the view model; this adds no caching or error handling.
     */
    suspend operator fun invoke() {
        viewModel.loadNavigation()
    }
}
