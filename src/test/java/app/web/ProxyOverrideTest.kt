/*
 * Builds a page's WebView through WebViewProvider before and after AppConfig.ready is set, and
 * reads what the webkit shadows recorded. instrumentedPackages lets Robolectric apply those
 * shadows to androidx.webkit classes.
 */
package app.web

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.download.ui.DownloadViewModel
import browser.utils.AppConfig
import com.daldaro.browser.ui.web.WebViewNavigator
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The web page goes through the local SOCKS proxy once it is ready, and not before. */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = Application::class,
    instrumentedPackages = ["androidx.webkit"],
    shadows = [ProxyOverrideShadows.Feature::class, ProxyOverrideShadows.Controller::class],
)
class ProxyOverrideTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    /**
     * Fills WebViewProvider with a fresh navigator and download view model, empty states and no-op
     * callbacks. It then creates the view and sets it as the content of a newly set-up Activity.
     */
    private fun page(url: String) = WebViewProvider(
        url, WebViewNavigator(MainScope()), DownloadViewModel(app), mutableStateOf(null), mutableStateOf(0), mutableStateOf(""),
        mutableStateOf(false), { _, _ -> }, {}, mutableStateOf(false), mutableStateOf(false), mutableStateOf(null),
    ).invoke(app).also { Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(it) }

    @Test
    fun pageLoadsThroughTheProxyOnlyOnceItIsReady() {
        ProxyOverrideShadows.rules.clear()
        val direct = page("https://example.com/direct")
        // While ready is false, no override is asked and the URL loads at once.
        assertEquals(listOf<String>(), ProxyOverrideShadows.rules)
        assertEquals("https://example.com/direct", shadowOf(direct).lastLoadedUrl)

        AppConfig.ready.set(true)
        val proxied = page("https://example.com/proxied")
        assertEquals(listOf("socks5://127.0.0.1:43899", "direct://"), ProxyOverrideShadows.rules)
        // The proxied load may follow the override's listener, so the main looper is idled up to
        // 100 times, 20 ms apart, until a URL is recorded.
        repeat(100) { if (shadowOf(proxied).lastLoadedUrl == null) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
        assertEquals("https://example.com/proxied", shadowOf(proxied).lastLoadedUrl)
    }
}
