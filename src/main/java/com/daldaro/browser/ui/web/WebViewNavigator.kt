package com.daldaro.browser.ui.web

import android.net.Uri
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import browser.utils.AppConfig
import kotlinx.coroutines.CoroutineScope
import toast.ToastNotifier
import url.UrlUtils

/**
 * Drives the web page on show: its WebView (published by WebViewProvider), whether it is loading,
 * its title and url, and the moves back, forward, reload, to a typed address, and up out of the
 * screen when the page has no history left.
 */
class WebViewNavigator(@JvmField val coroutineScope: CoroutineScope) {
    /** The same scope, under the name some callers use. */
    @JvmField
    val scope: CoroutineScope = coroutineScope

    val webView: MutableState<View?> = mutableStateOf(null)
    val loading: MutableState<Boolean> = mutableStateOf(false)
    val title: MutableState<String?> = mutableStateOf(null)
    val canGoBack: MutableState<Boolean> = mutableStateOf(false)
    val canGoForward: MutableState<Boolean> = mutableStateOf(false)

    /** The page's camera/microphone request waiting for the user's answer. */
    val permissionRequest: MutableState<PermissionRequest?> = mutableStateOf(null)

    /** Asks the user for these permissions; the screen sets it. */
    var onPermissions: (Array<String>) -> Unit = {}

    /** Leaves the web screen; the screen sets it. */
    var onLeave: () -> Unit = {}

    /**
     * Set by navigateTo and onPageUrl; once set it wins over the WebView's own url, and a null
     * report never clears it.
     */
    private var pageUrl by mutableStateOf<String?>(null)

    /**
     * The cast throws if webView holds a View that is not a WebView.
     */
    private fun page(): WebView? = webView.value as WebView?

    fun url(): String? = pageUrl ?: page()?.url

    /**
     * Empty when neither pageUrl nor the WebView has a url.
     */
    val currentUrl: String
        get() = url() ?: ""

    /** Told the url the page shows now. */
    fun onPageUrl(url: String?) {
        if (url != null) pageUrl = url
    }

    /**
     * Opens what was typed: a url as it is (https:// added when it has no scheme the WebView
     * takes), anything else as a search with the selected engine.
     */
    fun navigateTo(text: String) {
        val address = if (UrlUtils.isUrl(text)) {
            // A url whose scheme is not accepted, or has none, goes through UrlUtils.toUrl.
            if (ToastNotifier.isSupportedScheme(Uri.parse(text).scheme)) text else UrlUtils.toUrl(text)
        } else {
            AppConfig.ipProvider.buildUrl(text)
        }
        // Recorded before loading, so url() gives the new address at once, even with no WebView
        // attached.
        pageUrl = address
        page()?.loadUrl(address)
    }

    fun navigateBack() {
        // Both moves do nothing without a WebView or without history in that direction.
        page()?.let { if (it.canGoBack()) it.goBack() }
    }

    fun navigateForward() {
        page()?.let { if (it.canGoForward()) it.goForward() }
    }

    fun reload() {
        page()?.reload()
    }

    /** Back in the page's history, or out of the screen when it has none. */
    fun navigateUp() {
        val page = page()
        // With no WebView yet, the screen is left.
        if (page != null && page.canGoBack()) page.goBack() else onLeave()
    }
}

@Composable
fun rememberWebViewNavigator(): WebViewNavigator {
    val scope = rememberCoroutineScope()
    // Keyed on the scope, so a new navigator is made only when the composition's scope changes.
    return remember(scope) { WebViewNavigator(scope) }
}
