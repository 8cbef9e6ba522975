@file:Suppress("FunctionName")

package app.splash

import android.net.Uri
import api.ApiClient
import app.browser.home.ApiHosts
import app.compose.callbacks.ErrorLoggerOrRequestSetter
import app.compose.shorts.LaunchBlock
import app.media.ApiRequestConfigurer
import browser.utils.NetworkPinger
import com.daldaro.browser.BrowserApplication
import com.daldaro.browser.data.SecretData
import kotlin.coroutines.Continuation
import logging.AppLogger
import network.HttpRequest
import v4.ServerEntry

/** The startup steps in order: device id, API server, proxy, then the home data preload. */
suspend fun loadAppData(viewModel: SplashViewModel) {
    // The steps run one after another, and each suspends until it is done; a null base URL leaves
    // ApiClient's current one in place.
    initAndroidFingerPrint(BrowserApplication.instance)
    // Only scheme and host are joined into the base URL.
    loadBaseUrl(viewModel)?.let { ApiClient.getInstance().setBaseUrl(it.scheme + "://" + it.host) }
    initProxyServer(viewModel)
    initializeAppStep(viewModel)
}

/** A server answers when its /config/apiUrl gives a payload. */
suspend fun checkServerAvailable(server: ServerEntry, viewModel: SplashViewModel): Boolean = try {
    // A new ApiClient per probe, so the shared instance's base URL is not touched while servers
    // are tested.
    ApiClient().apply { setBaseUrl(server.scheme + "://" + server.host) }
        .request(ApiRequestConfigurer(2), SecretData::class.java).data != null
} catch (e: Exception) {
    AppLogger.warn("server ${server.host} not available: ${e.message}")
    false
}

/** Asks each bootstrap host for the API servers until one of those stored answers. */
suspend fun fetchServerFromRemote(viewModel: SplashViewModel): ServerEntry? {
    for (host in ApiHosts.hosts) {
        val uri = Uri.parse(host)
        // A host without a scheme is treated as https; a missing authority becomes an empty
        // string.
        fetchRemoteApiUrls(viewModel, ServerEntry(0L, uri.encodedAuthority.orEmpty(), uri.scheme ?: "https", true))
        // Returns the first stored server found after any fetch; null once every host has been
        // tried without one.
        viewModel.fetchAvailableServerInDatabase()?.let { return it }
    }
    return null
}

/** The direct connection works (the probe answers), so no proxy is needed. */
fun checkProxyDisabled(): Boolean = NetworkPinger.testConnection().first != -1L

/** The traffic request: /app/api/v1/okm/getFlow. */
fun ProxyDataRequest(): (HttpRequest) -> Any? = ErrorLoggerOrRequestSetter(4)

/** Launched when the splash ad's image has loaded: the countdown (delayToMain). */
class DelayToMainCoroutine(viewModel: SplashViewModel, completion: Continuation<*>?) :
    LaunchBlock({ viewModel.delayToMain() })
