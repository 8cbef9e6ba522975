package app.web

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import toast.ToastNotifier

/**
 * The page's WebView client: raises the loading flag when a page starts and lowers it when it
 * finishes, then tells whether the page can go forward. Links whose scheme the WebView is not
 * handed (app links such as intent:) are not loaded.
 */
@Suppress("UNCHECKED_CAST")
internal class WebClientHandler(
    source: String,
    private val canGoForwardState: MutableState<*>,
    private val loadingState: MutableState<*>,
) : WebViewClient() {

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        (loadingState as MutableState<Any?>).value = true
    }

    /**
     * canGoForward is read only here, after the page has finished, and loading is lowered first.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        (loadingState as MutableState<Any?>).value = false
        (canGoForwardState as MutableState<Any?>).value = view.canGoForward()
    }

    /**
     * Returning true stops the WebView loading the link; only schemes ToastNotifier reports as
     * supported load in the page.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        !ToastNotifier.isSupportedScheme(request.url.scheme)
}
