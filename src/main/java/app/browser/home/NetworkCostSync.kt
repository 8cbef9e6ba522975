/*
 * Loads traffic data on the IO dispatcher and publishes it to flowDataState, including null. If
 * AppConfig.ready is set, it checks the traffic limit. If not, it starts the proxy server when
 * usage is below the total or the total is not positive.
 */
package app.browser.home

import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.FlowData
import browser.utils.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class NetworkCostSync(private val viewModel: BrowserViewModel) {
    suspend operator fun invoke() {
        val flowData: FlowData? = withContext(Dispatchers.IO) { viewModel.getFlowData() }
        viewModel.flowDataState.value = flowData
        if (flowData != null) {
            if (AppConfig.ready.get()) {
                // With up 600, down 400 and total 1000, the sum 1000 reaches the total and the
                // limit check runs.
                if (flowData.up + flowData.down >= flowData.total) {
                    viewModel.checkTrafficLimit(flowData, false)
                }
            } else {
                // A total of zero or less starts the server regardless of how much traffic has
                // been used.
                if (flowData.up + flowData.down < flowData.total || flowData.total <= 0) {
                    coroutineScope { viewModel.initProxyServer() }
                }
            }
        }
    }
}
