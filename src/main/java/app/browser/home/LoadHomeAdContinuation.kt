/*
 * Pushes the index ad's media onto the view model's stack and then, in a separately launched
 * coroutine, moves the top item into activeMedia.
 */
package app.browser.home

import androidx.lifecycle.viewModelScope
import browser.utils.BrowserHelper
import com.daldaro.browser.BrowserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

internal class LoadHomeAdContinuation(private val browserViewModel: BrowserViewModel, completion: Continuation<*>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val homeAD = BrowserHelper.getIndexAD()
        homeAD?.let {
            if(!it.list.isNullOrEmpty()) {
                it.list!!.forEach { media ->
                    browserViewModel.adMediaStack.push(media)
                }
            }
        }
        //更新当前media
        browserViewModel.viewModelScope.launch {
            // Items are pushed in list order, so the last one becomes active first; an empty stack
            // sets null.
            browserViewModel.activeMedia.update { if(browserViewModel.adMediaStack.empty()) null else browserViewModel.adMediaStack.pop() }
        }
    }
}
