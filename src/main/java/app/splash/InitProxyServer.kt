/*
 * Chooses between starting the local proxy and falling back to BING, with every fetch run on the
 * IO dispatcher. The proxy starts only when the latency pair allows it and a profile exists.
 */
package app.splash

import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.BrowserApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import proxy.ProxyController

suspend fun initProxyServer(viewModel: SplashViewModel) {
    val isProxyDisabled = withContext(Dispatchers.IO) {
        checkProxyDisabled()
    }
    if (isProxyDisabled) return

    val latencyResult = withContext(Dispatchers.IO) {
        viewModel.fetchProxyData()
    }
    // 第一个值不小于第二个值且第二个值大于 0 时直接使用 BING
    if (latencyResult.first < latencyResult.second || latencyResult.second <= 0) {
        val profile = withContext(Dispatchers.IO) {
            viewModel.fetchProxyConfig()
        }
        if (profile == null) {
            AppConfig.ipProvider = SearchEngine.BING
        } else {
            withContext(Dispatchers.IO) {
                viewModel.fetchProxyRuleConfig()
            }
            val context = BrowserApplication.instance.applicationContext
            ProxyController.start(context, profile, 2)
            // The rule config is fetched before the proxy starts, and the ready flag is set only
            // after start returns.
            AppConfig.ready.set(true)
            AppConfig.ipProvider = SearchEngine.GOOGLE
        }
    } else {
        AppConfig.ipProvider = SearchEngine.BING
    }
}
