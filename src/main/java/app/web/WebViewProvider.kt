/*
 * Supplies the WebView for a url as a Context-to-WebView factory. The instance comes from a
 * per-url cache in WebViewWarmer, else from its pool, else is newly created. It is then detached
 * from any old parent, rebased onto the caller's context and wired to download, long-press, chrome
 * and client handlers that share the MutableState holders given here. When it has no valid url
 * yet, it starts loading source, either directly or through a proxy override. Finally it is stored
 * in webViewState.
 */
package app.web

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.runtime.MutableState
import androidx.webkit.ProxyConfig
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import browser.utils.AppConfig
import logging.AppLogger
import app.download.ui.DownloadViewModel
import com.daldaro.browser.ui.web.WebViewNavigator
import java.util.concurrent.Executors

// Proxy-override completion callbacks run on this single-thread executor, one for all WebViews.
private val proxyExecutor = Executors.newSingleThreadExecutor()

/**
 * Implementing (Context) -> WebView lets an instance be passed wherever such a factory function is
 * expected.
 */
internal class WebViewProvider(
    private val source: String,
    private val navigator: WebViewNavigator,
    private val downloadViewModel: DownloadViewModel,
    private val imageUrl: MutableState<*>,
    private val saveDialog: MutableState<*>,
    private val titleState: MutableState<*>,
    private val loading: MutableState<*>,
    private val onPageTitle: (String?, String?) -> Unit,
    private val onPageFinished: (View) -> Unit,
    private val canGoBackState: MutableState<*>,
    private val canGoForwardState: MutableState<*>,
    private val webViewState: MutableState<View?>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        // Reuses the WebView cached for this url, else takes one from the pool or creates one
        fun getWebViewFromPoolOrCreate(
            webViewUrl: String,
            context: Context
        ): WebView {
            val cache: MutableMap<String, WebView> = WebViewWarmer.instance.cache
            // A cache hit returns the stored WebView unchanged. On a miss, the new view is stored
            // under the url, so a later call with the same url gets the same instance.
            return cache[webViewUrl] ?: run {
                val mutableContextWrapper = MutableContextWrapper(context)
                // Takes the first pooled WebView if there is one, else creates one inside a
                // MutableContextWrapper; the cast further down expects the view's context to be a
                // MutableContextWrapper.
                val webViewFromPool = if (WebViewWarmer.instance.pool.isNotEmpty()) {
                    WebViewWarmer.instance.pool.removeFirst()
                } else {
                    WebViewWarmer.createDefaultWebView(MutableContextWrapper(mutableContextWrapper))
                }
                // This check runs after the removal above. If this call took the last pooled view,
                // or the pool was already empty, an IdleHandler built with an application-context
                // wrapper is queued on the current thread's looper. Android runs it when the
                // message queue is idle.
                MutableContextWrapper(mutableContextWrapper.applicationContext).apply {
                    if (WebViewWarmer.instance.pool.isEmpty()) {
                        Looper.myQueue().addIdleHandler(WebViewWarmer.IdleHandler(
                            WebViewWarmer.instance,
                            this
                        ))
                    }
                }
                cache[webViewUrl] = webViewFromPool
                webViewFromPool
            }
        }

        val webView = getWebViewFromPoolOrCreate(source, context)
        // A View can have only one parent, and adding a cached WebView that is still attached
        // elsewhere to a new container throws IllegalStateException, so it is detached first.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }

        (webView.context as MutableContextWrapper).baseContext = context

        // Listeners and clients are replaced on every call, so a reused cached WebView reports to
        // this provider's states and callbacks rather than earlier ones.
        webView.apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            setDownloadListener(DownloadStartListener(
                navigator,
                context,
                downloadViewModel
            ))

            setOnLongClickListener(ImageLongClickListener(
                this,
                imageUrl,
                saveDialog
            ))

            webChromeClient = WebChromeHandler(
                navigator = navigator,
                titleState = titleState,
                loading = loading,
                context = context,
                onPageTitle = onPageTitle,
                onPageFinished = onPageFinished,
                canGoBackState = canGoBackState,
            )

            webViewClient = WebClientHandler(
                source = source,
                canGoForwardState = canGoForwardState,
                loadingState = loading,
            )

            // Example: a fresh WebView has no url, so a valid source is loaded. A cached WebView
            // already showing a valid page is left as it is.
            if (URLUtil.isValidUrl(source) && !URLUtil.isValidUrl(this.url)) {
                if (WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
                    AppLogger.log("WebView: 设备支持 proxy controller")
                    // AppConfig.ready chooses between the proxy override and a plain loadUrl.
                    if (AppConfig.ready.get()) {
                        // Route through the local SOCKS5 proxy, falling back to a direct connection
                        val proxyConfig = ProxyConfig.Builder()
                            .addProxyRule("socks5://127.0.0.1:43899")
                            .addDirect()
                            .build()
                        // No loadUrl runs on this branch. DeferredTask is the listener that
                        // setProxyOverride runs on proxyExecutor once the override has been
                        // applied.
                        ProxyController.getInstance().setProxyOverride(proxyConfig, proxyExecutor, DeferredTask(this, 0, source))
                    } else {
                        // Until the proxy is ready the page loads directly.
                        loadUrl(source)
                    }
                } else {
                    // Devices without PROXY_OVERRIDE load the source directly, with no proxy.
                    AppLogger.log("设备不支持 ProxyController，使用替代方法")
                    loadUrl(source)
                }
            }
        }

        // The WebView is published to webViewState before it is returned.
        webViewState.value = webView

        return webView
    }
}
