/*
 * Runs SplashViewModel under Robolectric against a local StandInServer and checks what startup
 * leaves behind: the stored server, the cached home data, and whether a SOCKS proxy comes up on
 * port 43899. Each test calls serve, which starts the server and fills ApiHosts.hosts with its
 * URL, and then startup, which pumps the main looper until LoadingState.Idle. paths then reads the
 * server's request log in order. Setting browser.probe_url to /no_internet sends startup down the
 * proxy branch, and stop clears that property, the proxy and the server after each test.
 */
package app.splash

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import app.search.ImageStateLambda
import coil.compose.AsyncImagePainter
import coil.decode.DataSource
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.time.Duration
import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.browser.home.ApiHosts
import app.config.BrowserConfig
import browser.utils.AppConfig
import browser.utils.SearchEngine
import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.components.LoadingState
import com.daldaro.browser.database.AppDatabase
import java.io.File
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.Socket
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import proxy.ProxyController
import server.StandInServer
import v4.ServerEntry

/** The launcher's startup steps, run by SplashViewModel against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SplashStartupTest {
    /**
     * Set by serve, so every test must call serve before startup or paths; stop relies on it too.
     */
    private lateinit var server: StandInServer
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /**
     * The default data file is the shared stubs/server/data.json;
     * exhaustedQuotaKeepsTheProxyOffWithBing passes an edited copy instead.
     */
    private fun serve(data: File = File("stubs/server/data.json")) {
        server = StandInServer(data, BrowserConfig.CIPHER_KEY).also { it.start(0); it.pointSettingsHere() }
        // a new process reads the bootstrap hosts setting anew; this JVM keeps the first test's
        ApiHosts.hosts.fill(server.baseUrl())
    }

    /** Starts the launcher's view model and waits until its steps are done. */
    private fun startup(): SplashViewModel {
        val vm = SplashViewModel()
        // The 20-second deadline keeps a stuck startup from hanging the run. Each pass idles the
        // main looper so posted work runs, then sleeps 20 ms so background threads can progress.
        // The assertion after the loop fails if Idle was never reached.
        val end = System.currentTimeMillis() + 20_000
        while (vm.loadingState.value != LoadingState.Idle && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(LoadingState.Idle, vm.loadingState.value)
        return vm
    }

    /**
     * Takes the second space-separated token of each logged request, so a request line such as
     * "GET /generate_204 HTTP/1.1" yields "/generate_204".
     */
    private fun paths() = server.requests().map { it.split(" ")[1] }

    @After
    fun stop() {
        ProxyController.stop()
        server.stop()
        System.clearProperty("browser.probe_url")
    }

    @Test
    fun startupPicksAServerThroughTheBootstrapHostsAndPreloadsHome() {
        // Set before startup because the assertions below expect AppConfig.serverPort to end up
        // equal to this ANDROID_ID.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f3c0a9d2e71b864")
        serve()
        startup()
        assertEquals("5f3c0a9d2e71b864", AppConfig.serverPort)
        assertEquals(32, AppConfig.serverAddress.length)
        val stored = AppDatabase.getInstance().browserDao.getAll().single()
        assertEquals(server.baseUrl(), stored.scheme + "://" + stored.host)
        // the probe answered, so no proxy: no traffic or proxy config requests
        assertEquals(listOf("/app/api/v1/config/apiUrl", "/app/api/v1/config/apiUrl", "/generate_204"), paths().take(3))
        assertTrue(paths().containsAll(listOf("/app/api/v1/home/bottom", "/app/api/v1/home/typeList")))
        assertFalse(paths().any { it.contains("okm") || it.contains("yhnmio") })
        assertTrue(KVDatabase.getInstance().getString("/app/api/v1/home/bottom").contains("Tab A"))
    }

    @Test
    fun splashAdImageLoadedCountsDownOncePerSecond() {
        serve()
        val vm = startup()
        val image = ImageRequest.Builder(app).data(server.baseUrl() + "/img/ad.png").build()
        ImageStateLambda(1, vm).invoke(AsyncImagePainter.State.Success(ColorPainter(Color.Red), SuccessResult(ColorDrawable(), image, DataSource.NETWORK)))
        // Each step advances the main looper's clock by one second before reading countdown, so 2,
        // 1, 0 means one tick per simulated second.
        val seen = List(3) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); vm.countdown.value }
        assertEquals(listOf(2, 1, 0), seen)
    }

    @Test
    fun aCachedServerThatAnswersIsTakenWithoutAskingTheBootstrapHosts() {
        serve()
        val dead = ServerEntry(0L, "127.0.0.1:1", "http", true)
        val live = ServerEntry(0L, server.baseUrl().removePrefix("http://"), "http", true)
        AppDatabase.getInstance().browserDao.insertAll(listOf(dead, live))
        startup()
        assertEquals(2, AppDatabase.getInstance().browserDao.getAll().size)
        // Only one apiUrl request is made, against two when no entry is cached.
        assertEquals(1, paths().count { it == "/app/api/v1/config/apiUrl" })
    }

    @Test
    fun probeFailingWithQuotaLeftStartsTheProxyUntilTheStopBroadcast() {
        serve()
        System.setProperty("browser.probe_url", server.baseUrl() + "/no_internet")
        startup()
        assertTrue(AppConfig.ready.get())
        assertEquals(SearchEngine.GOOGLE, AppConfig.ipProvider)
        assertTrue(File(app.filesDir, "routing_config").readText().contains("domainStrategy"))
        val viaProxy = OkHttpClient.Builder().proxy(Proxy(Proxy.Type.SOCKS, InetSocketAddress("127.0.0.1", 43899))).build()
        viaProxy.newCall(Request.Builder().url(server.baseUrl() + "/generate_204").build()).execute().use {
            assertEquals(204, it.code)
        }
        // BrowserViewModel.stopProxy's broadcast stops it
        app.sendBroadcast(Intent("bobo.wn.msss.action.service").setPackage(app.packageName).putExtra("key", 4))
        // Polls for up to 5 seconds while a connection to 43899 still succeeds, idling the main
        // looper so the broadcast is delivered. The assertion after the loop then requires the
        // port to refuse connections.
        val end = System.currentTimeMillis() + 5_000
        while (runCatching { Socket("127.0.0.1", 43899).close() }.isSuccess && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertTrue(runCatching { Socket("127.0.0.1", 43899).close() }.isFailure)
    }

    @Test
    fun exhaustedQuotaKeepsTheProxyOffWithBing() {
        val data = File.createTempFile("data", ".json").apply { deleteOnExit() }
        // The replacement needs the data file to hold exactly "\"total\": 10737418240". With other
        // spacing, replace changes nothing and the server keeps the original total.
        data.writeText(File("stubs/server/data.json").readText().replace("\"total\": 10737418240", "\"total\": 1572864"))
        serve(data)
        System.setProperty("browser.probe_url", server.baseUrl() + "/no_internet")
        startup()
        assertFalse(AppConfig.ready.get())
        assertEquals(SearchEngine.BING, AppConfig.ipProvider)
        assertTrue("/app/api/v1/okm/getFlow" in paths())
        assertFalse(paths().any { it.contains("yhnmio") })
    }
}
