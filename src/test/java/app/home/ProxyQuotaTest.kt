/*
 * Tests how BrowserViewModel's startup and NetworkSyncTimerTask start and stop the local proxy and
 * switch the search engine, based on the quota the server returns from "/okm/getFlow". A
 * "browser.probe_url" system property pointing at the server's "/no_internet" path sends startup
 * down the proxy path. The tests observe AppConfig.ready, whether the port 43899 accepts a
 * connection, homeIpProvider and flowDataState. Each test's quota answer is either fixed in
 * homeServer's data or swapped later with server.answer. After each test, the proxy and server are
 * stopped and the property is cleared.
 */
package app.home

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import api.ApiClient
import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.BrowserViewModel
import app.browser.home.NetworkSyncTimerTask
import java.io.File
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import proxy.ProxyController
import server.StandInServer

/** The main screen's side of the local proxy: the 30 s sync starts it and stops it by the traffic quota. */
@RunWith(RobolectricTestRunner::class)
class ProxyQuotaTest {
    /**
     * Assigned at the start of each test through serve.
     */
    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /** The stand-in server, picked as the launcher picks it (the application's client was set up before it ran). */
    private fun serve(getFlow: String? = null) = homeServer(getFlow?.let { "/okm/getFlow" }, getFlow).also { ApiClient.getInstance().setBaseUrl(it.baseUrl()) }
    /**
     * The connection succeeds only while something listens on that port, so this tells whether the
     * proxy is up.
     */
    private fun proxyListening() = runCatching { Socket("127.0.0.1", 43899).close() }.isSuccess

    @After
    fun stop() {
        ProxyController.stop()
        server.stop()
        System.clearProperty("browser.probe_url")
    }

    @Test
    fun probeFailingWithQuotaLeftStartsTheProxyAndTheSyncStopsItOnceTheQuotaIsUsed() {
        server = serve()
        // This probe target is what starts the proxy in these tests.
        System.setProperty("browser.probe_url", server.baseUrl() + "/no_internet")
        // BING is set beforehand, so GOOGLE after startup shows the proxy path switched it, and
        // BING at the end shows the quota stop set it back.
        AppConfig.ipProvider = SearchEngine.BING
        val vm = BrowserViewModel()
        waitFor { AppConfig.ready.get() }
        assertEquals(SearchEngine.GOOGLE, vm.homeUiState.value.homeIpProvider)
        assertTrue(proxyListening())
        // Starting the proxy writes routing_config under filesDir.
        assertTrue(File(app.filesDir, "routing_config").readText().contains("domainStrategy"))
        // down 700 plus up 300 makes 1000, which equals total, so the quota counts as used.
        server.answer("/okm/getFlow", """{"down":700,"up":300,"total":1000}""")
        // Runs one sync directly instead of waiting for the timer.
        NetworkSyncTimerTask(1, vm).run()
        waitFor { !proxyListening() }
        assertFalse(AppConfig.ready.get())
        assertEquals(SearchEngine.BING, vm.homeUiState.value.homeIpProvider)
        assertEquals(1000L, vm.flowDataState.value!!.total)
    }

    @Test
    fun quotaUsedUpAtStartShowsTheToastAndSendsTheStopBroadcast() {
        // The quota is used up from the start: 700 + 300 reaches the total of 1000.
        server = serve("""{"down":700,"up":300,"total":1000}""")
        // ready starts true, so the assertFalse below shows that startup cleared it.
        AppConfig.ready.set(true)
        val vm = BrowserViewModel()
        waitFor { ShadowToast.getTextOfLatestToast() == "今日流量已用完" }
        assertFalse(AppConfig.ready.get())
        assertEquals(SearchEngine.BING, vm.homeUiState.value.homeIpProvider)
        // The stop is a broadcast with this action, aimed at the app's own package, with 4 in the
        // "key" extra.
        val stop = shadowOf(app).broadcastIntents.first { it.action == "bobo.wn.msss.action.service" }
        assertEquals(app.packageName to 4, stop.`package` to stop.getIntExtra("key", 0))
    }

    @Test
    fun aTotalOfZeroIsNoLimitAsOnTheLaunchersPath() {
        // total 0 with 1000 bytes used brings no toast and keeps GOOGLE, so startup does not treat
        // zero as a used-up quota.
        server = serve("""{"down":700,"up":300,"total":0}""")
        System.setProperty("browser.probe_url", server.baseUrl() + "/no_internet")
        val vm = BrowserViewModel()
        waitFor { AppConfig.ready.get() && vm.flowDataState.value != null }
        // One more idle lets any pending toast be posted before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(null, ShadowToast.getTextOfLatestToast())
        assertEquals(SearchEngine.GOOGLE, vm.homeUiState.value.homeIpProvider)
    }

    @Test
    fun aProxyConfigWithoutPayloadIsAskedForThreeTimesThenBing() {
        // With no answer for the proxy config, the view model asks three times and then falls back
        // to BING.
        server = serve().also { it.answer("/config/yhnmio", null) }
        System.setProperty("browser.probe_url", server.baseUrl() + "/no_internet")
        val vm = BrowserViewModel()
        waitFor { vm.homeUiState.value.homeIpProvider == SearchEngine.BING }
        assertEquals(3, server.requests().count { it.contains("/config/yhnmio") })
    }
}
