package app.web

import android.Manifest
import android.content.Context
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.daldaro.browser.ui.web.WebViewNavigator

/**
 * The page's chrome client. Progress sets the loading flag, whether the page can go
 * back, and the navigator's url; at 100 the page is finished. Each title received is stored and
 * handed on with the page's url (onPageTitle records the pair in the browse history). A camera or
 * microphone request waits in the navigator while the user is asked for those permissions.
 */
@Suppress("UNCHECKED_CAST")
internal class WebChromeHandler(
    private val navigator: WebViewNavigator,
    private val titleState: MutableState<*>,
    private val loading: MutableState<*>,
    context: Context,
    private val onPageTitle: (String?, String?) -> Unit,
    private val onPageFinished: (View) -> Unit,
    private val canGoBackState: MutableState<*>,
) : WebChromeClient() {

    /**
     * loading stays true for every value below 100; the back state and url refresh on every step,
     * not only at the end.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        (loading as MutableState<Any?>).value = newProgress < 100
        (canGoBackState as MutableState<Any?>).value = view.canGoBack()
        navigator.onPageUrl(view.url)
        if (newProgress == 100) onPageFinished(view)
    }

    override fun onReceivedTitle(view: WebView, title: String?) {
        (titleState as MutableState<Any?>).value = title
        navigator.onPageUrl(view.url)
        // The title is stored before onPageTitle gets the pair; view.url may be null here.
        onPageTitle(view.url, title)
    }

    override fun onPermissionRequest(request: PermissionRequest) {
        // Only camera and microphone resources map to permissions; any other resource in the
        // request is dropped.
        val permissions = request.resources.mapNotNull {
            when (it) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
                else -> null
            }
        }
        // A request holding none of those two resources is denied at once rather than left
        // pending.
        if (permissions.isEmpty()) {
            request.deny()
            return
        }
        // The request is stored before the prompt is raised, so the result handler can find it.
        navigator.permissionRequest.value = request
        navigator.onPermissions(permissions.toTypedArray())
    }
}
