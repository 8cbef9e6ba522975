/*
 * Loads flow data on the IO dispatcher, then hands it to the view model's traffic-limit check only
 * when a toast was requested and data came back.
 */
package app.browser.home

import app.compose.callbacks.ErrorLoggerOrRequestSetter
import browser.utils.AppConfig
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.FlowData
import com.daldaro.browser.data.SecretData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiClient
import crypto.CipherUtil
import kotlin.coroutines.Continuation

internal class FetchFlowDataContinuation(
    private val browserViewModel: BrowserViewModel,
    private val needToast: Boolean,
    completion: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowData= withContext(Dispatchers.IO) { browserViewModel.getFlowData() }
        // A null result or needToast false returns without any check; the check itself runs back
        // on the caller's dispatcher.
        if(needToast && flowData != null) {
            browserViewModel.checkTrafficLimit(flowData, needToast)
        }
    }
}
