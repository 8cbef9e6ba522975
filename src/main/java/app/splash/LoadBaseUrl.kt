/*
 * Returns a usable server from the database if one exists; otherwise it returns whatever the
 * remote fetch gives.
 */
package app.splash

import kotlinx.coroutines.coroutineScope
import v4.ServerEntry

/**
 * 加载基础URL
 */
suspend fun loadBaseUrl(viewModel: SplashViewModel): ServerEntry? {
    val cachedServer = coroutineScope {
        viewModel.fetchAvailableServerInDatabase()
    }
    if (cachedServer != null) return cachedServer
    // 第一步没有结果时再执行第二步
    return coroutineScope {
        fetchServerFromRemote(viewModel)
    }
}
