/*
 * Runs a connection test and, only when it fails, fetches traffic usage and chooses a search
 * engine. With traffic left and a proxy config returned, rule files are downloaded, the proxy
 * started and AppConfig.ready set, giving GOOGLE; otherwise BING. The choice goes to
 * AppConfig.ipProvider and homeState.
 */
package app.browser.home

import proxy.ProxyController
import logging.AppLogger
import browser.utils.AppConfig
import browser.utils.NetworkPinger
import browser.utils.SearchEngine
import com.daldaro.browser.BrowserApplication
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.fetchProxyConfigSuspend
import com.daldaro.browser.FlowData
import com.daldaro.browser.ruleFileDownloadSuspend
import com.daldaro.browser.data.SecretData
import app.gossip.UrlSetterFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import api.ApiClient
import crypto.CipherUtil

internal class InitProxyServerContinuation(private val browserViewModel: BrowserViewModel) {
    suspend operator fun invoke() {
        val isConnected = withContext(Dispatchers.IO) {
            AppLogger.log("checkHasProxy")
            val res = NetworkPinger.testConnection()
            AppLogger.log("checkHasProxy ping result: ${res}")
            // Only -1 as the ping's first value counts as failure.
            if (res.first != -1L) true else false
        }
        // When connected, ipProvider and homeState keep their current values.
        if(isConnected) return
        //先拿到流量信息
        val flow = withContext(Dispatchers.IO) {
            try {
                val json = ApiClient.getInstance()
                    .request(UrlSetterFunction(4), SecretData::class.java)
                val decodeStr = json.data?.let { CipherUtil.decrypt(it) }
                if(decodeStr != null) {
                    val flowData = AppConfig.gson.fromJson(FlowData::class.java, decodeStr)
                    // Pair is (down plus up, total); e.g. down 600, up 400, total 1000 gives
                    // (1000, 1000).
                    Pair(flowData.down + flowData.up, flowData.total)
                }else{
                    Pair(0L, 0L)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Missing data or any failure yields (0, 0), which the check below treats as
                // traffic left.
                Pair(0L, 0L)
            }
        }
        // Exhaustion also needs a positive total: (1000, 1000) picks BING, while (0, 0) goes on to
        // fetch a proxy.
        val ipProvider = if(flow.first >= flow.second && flow.second > 0) {
            //已经没有流量了，用bing
            SearchEngine.BING
        }else{
            //判断代理是否可以使用
            val proxy = withContext(Dispatchers.IO) {
                fetchProxyConfigSuspend(browserViewModel)
            }
            if(proxy == null){
                SearchEngine.BING
            }else{
               withContext(Dispatchers.IO) {
                   // The download finishes before the proxy starts.
                   ruleFileDownloadSuspend(browserViewModel)
               }
                ProxyController.start(BrowserApplication.getCurrent().applicationContext, proxy, 2)
                AppConfig.ready.set(true)
                SearchEngine.GOOGLE
            }
        }
        AppConfig.ipProvider = ipProvider
        browserViewModel.homeState.update { it.copy(homeIpProvider = AppConfig.ipProvider) }
    }
}
