package app.browser.home

import com.daldaro.browser.BrowserViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** After an ad dialog closes: shows the next queued ad, or none when the queue is empty. */
class LoadDialogAdContinuation(
    private val browserViewModel: BrowserViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The emptiness check comes first so pop never runs on an empty stack. The most recently
        // pushed ad shows first.
        browserViewModel.activeMedia.update { if (browserViewModel.adMediaStack.empty()) null else browserViewModel.adMediaStack.pop() }
    }
}
