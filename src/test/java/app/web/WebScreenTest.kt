/*
 * Hosts WebRoute in a NavHost through ComposeHost.show and drives it from both sides. Compose
 * nodes are reached through the rule's finders. The WebView that open takes from WebViewPool's
 * currentView is read through its Robolectric shadow, whose loads, listeners and clients show what
 * the route set up. freshPool empties the pool before each test and close shuts the hosting
 * activity after it. Work that finishes later, such as the download-complete broadcast or the
 * image save, is awaited with waitFor.
 */
package app.web

import android.Manifest
import android.app.Application
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.getBoundsInRoot
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.browser.home.NavHostState
import app.browser.home.WebRoute
import app.download.ui.DownloadViewModel
import app.media.gallery.WebViewPool as GalleryPool
import app.render.ComposeHelper
import com.daldaro.browser.database.AppDatabase
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import server.StandInServer
import testing.ComposeHost

/** The web route as a person uses it: the page, the address bar, the sheet, downloads, image save. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WebScreenTest {
    /**
     * An empty rule launches nothing itself; ComposeHost.show starts the activity, and the rule
     * only finds and waits on its Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val downloads by lazy { DownloadViewModel(app) }
    /**
     * Collects each URL passed to the last NavHostState callback; the sheet test expects the page
     * URL here once Back leaves the route.
     */
    private val left = mutableListOf<String>()
    private lateinit var activity: ActivityScenario<ComponentActivity>

    @Before
    fun freshPool() = WebViewPool.get().run { reset(); webViews.clear() }

    @After
    fun close() {
        // idleWarmUpPreparesOneWebViewAndKeepsAt500CacheFiles never calls open, so activity may
        // still be unset here.
        if (::activity.isInitialized) activity.close()
    }

    private fun open(url: String): WebView {
        activity = ComposeHost.show {
            val controller = rememberNavController()
            val nav = NavHostState(controller, {}, {}, {}, {}, {}, {}, {}, { left += it })
            // Uri.encode keeps the URL's slashes and colon inside the {url} argument of the
            // web_route/{url} pattern.
            NavHost(controller, "web_route/" + Uri.encode(url)) {
                routing.GraphRoutes.register(this, "web_route/{url}", null, ComposableLambdaImpl(559053884, true, WebRoute(downloads, nav)), 254)
            }
        }
        rule.waitForIdle()
        // The route must have set currentView by the time composition is idle; otherwise the !!
        // fails the test.
        return WebViewPool.get().currentView.get()!!
    }

    private fun waitFor(what: () -> Boolean) {
        // Checks up to 400 times, 50 ms apart (about 20 seconds), idling the main looper between
        // checks; the final assertTrue turns a timeout into a failure.
        repeat(400) { if (what()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(what())
    }

    @Test
    fun opensTheUrlInAPooledWebViewWithItsListenersAndClients() {
        // Warming first leaves exactly one view in the pool, which open must reuse rather than
        // build a new WebView.
        WebViewWarmer(WebViewPool.get(), app, 0).queueIdle()
        val pooled = WebViewPool.get().webViews.single()
        val page = open("https://example.com/a")
        assertTrue(page === pooled)
        val shadow = shadowOf(page)
        assertEquals("https://example.com/a", shadow.lastLoadedUrl)
        // The route installs its own download listener, chrome client, web client and long-click
        // listener on the pooled view.
        assertTrue(shadow.downloadListener is DownloadStartListener)
        assertTrue(shadow.webChromeClient is WebChromeHandler)
        assertTrue(shadow.webViewClient is WebClientHandler)
        assertTrue(shadow.onLongClickListener is ImageLongClickListener)
    }

    @Test
    fun addressBarGoOpensUrlsAndSearches() {
        val page = open("http://example.com/a")
        // While the page loads, the bar shows the scheme "http" and the rest "://example.com/a" as
        // two texts. After onPageFinished it shows "example.com/a" without the scheme, and
        // clicking that opens the bar for editing.
        shadowOf(page).webViewClient.onPageStarted(page, "http://example.com/a", null)
        rule.onNodeWithText("http").assertExists()
        rule.onNodeWithText("://example.com/a").assertExists()
        shadowOf(page).webViewClient.onPageFinished(page, "http://example.com/a")
        rule.onNodeWithText("example.com/a").performClick()
        rule.onNode(hasSetTextAction()).assertExists().performTextReplacement("cats and dogs")
        rule.onNode(hasSetTextAction()).performImeAction()
        assertEquals("https://www.google.com/search?q=cats%20and%20dogs", shadowOf(page).lastLoadedUrl)
        rule.onNodeWithText("www.google.com/search?q=cats%20and%20dogs").performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("example.org/b")
        rule.onNode(hasSetTextAction()).performImeAction()
        assertEquals("https://example.org/b", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun sheetButtonsMoveInHistoryAndMenuTogglesTheSheetAndBackLeaves() {
        val page = open("https://example.com/c")
        // The menu button is taken to be the first clickable node with neither a content
        // description nor text.
        val menu = rule.onAllNodes(hasClickAction()).filter(SemanticsMatcher("no label") {
            it.config.getOrNull(SemanticsProperties.ContentDescription) == null && it.config.getOrNull(SemanticsProperties.Text) == null
        })[0]
        // The top of the 后退 button with the sheet partly shown. The first menu click moves it
        // higher, so the value shrinks, and the second brings it back to exactly this value.
        val partial = rule.onNodeWithContentDescription("后退").getBoundsInRoot().top
        menu.performClick()
        rule.waitForIdle()
        assertTrue(rule.onNodeWithContentDescription("后退").getBoundsInRoot().top < partial)
        menu.performClick()
        rule.waitForIdle()
        assertEquals(partial, rule.onNodeWithContentDescription("后退").getBoundsInRoot().top)

        val shadow = shadowOf(page)
        // With two history entries pushed, one click each on 后退, 前进 and 刷新 must reach the WebView
        // once, as the shadow's invocation counters show.
        shadow.pushEntryToHistory("https://example.com/b")
        shadow.pushEntryToHistory("https://example.com/c")
        rule.onNodeWithContentDescription("后退").performClick()
        rule.onNodeWithContentDescription("前进").performClick()
        rule.onNodeWithContentDescription("刷新").performClick()
        assertEquals(listOf(1, 1, 1), listOf(shadow.goBackInvocations, shadow.goForwardInvocations, shadow.reloadInvocations))

        // Once the page cannot go back, Back leaves the route, and the current page URL is passed
        // to left.
        shadow.setCanGoBack(false)
        rule.onNodeWithContentDescription("Back").performClick()
        rule.waitForIdle()
        assertEquals(listOf("https://example.com/c"), left)
    }

    @Test
    fun eachPageTitleIsRecordedInTheBrowseHistory() {
        val page = open("https://example.com/news")
        // A received title is written to the browse history; the row that findByTitle finds for it
        // must carry the page's URL.
        shadowOf(page).webChromeClient.onReceivedTitle(page, "News page")
        rule.waitForIdle()
        assertEquals("https://example.com/news", AppDatabase.getInstance().shortsDao.findByTitle("News page").url)
    }

    @Test
    fun offeredDownloadIsEnqueuedOnceAndRaisesTheFlagWhileItRuns() {
        val page = open("https://example.com/files")
        val listener = shadowOf(page).downloadListener
        // The first offer enqueues one DownloadManager request, shows the 正在下载... toast and raises
        // isDownloading.
        listener.onDownloadStart("https://example.com/f.zip", "UA", "", "application/zip", 10)
        val manager = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, manager.requestCount)
        assertEquals("正在下载...", ShadowToast.getTextOfLatestToast())
        assertTrue(downloads.isDownloading.value)
        listener.onDownloadStart("https://example.com/f.zip", "UA", "", "application/zip", 10)
        assertEquals(1, manager.requestCount)
        // The request count checked after the g.zip offer shows that neither the repeated URL nor
        // this ftp URL enqueued anything.
        listener.onDownloadStart("ftp://example.com/f.zip", "UA", "", "application/zip", 10)
        // A g.zip already in the app's download folder makes the next offer stop with the 文件已存在
        // toast instead of enqueueing.
        File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "g.zip").writeText("done")
        listener.onDownloadStart("https://example.com/g.zip", "UA", "", "application/zip", 10)
        assertEquals("文件已存在", ShadowToast.getTextOfLatestToast())
        assertEquals(1, manager.requestCount)
        // The queued download's id is read from the shadow DownloadManager's first row and
        // announced in an ACTION_DOWNLOAD_COMPLETE broadcast. isDownloading must then drop back to
        // false.
        val id = app.getSystemService(DownloadManager::class.java)!!.query(DownloadManager.Query()).use { it.moveToFirst(); it.getLong(it.getColumnIndex("_id")) }
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        waitFor { !downloads.isDownloading.value }
    }

    @Test
    fun longPressedImageIsDownloadedAndSavedToTheGallery() {
        // The server supplies real image bytes; the finally block stops it even when an assertion
        // fails.
        val server = StandInServer().also { it.start(0) }
        try {
            val page = open("https://example.com/pics")
            val image = server.baseUrl().trimEnd('/') + "/img/cat.png"
            shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
            // A long press on an image hit returns true, consuming the press, and opens the save
            // dialog.
            assertTrue(shadowOf(page).onLongClickListener.onLongClick(page))
            rule.onNodeWithText("你希望保存该图片吗？").assertExists()
            // The stand-in media store has no file streams here; the first inserted image gets this one.
            val saved = java.io.ByteArrayOutputStream()
            shadowOf(app.contentResolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), saved)
            rule.onNodeWithText("保存").performClick()
            // The test waits for the 保存图片成功 toast, then checks that bytes reached the registered
            // stream and that the dialog has closed.
            waitFor { ShadowToast.getTextOfLatestToast() == "保存图片成功" }
            assertTrue(saved.size() > 0)
            rule.onNodeWithText("你希望保存该图片吗？").assertDoesNotExist()
        } finally {
            server.stop()
        }
    }

    @Test
    fun cancelClosesTheSaveImageDialogWithoutSaving() {
        val page = open("https://example.com/pics")
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, "https://example.com/cat.png"))
        assertTrue(shadowOf(page).onLongClickListener.onLongClick(page))
        rule.onNodeWithText("取消").performClick()
        rule.onNodeWithText("你希望保存该图片吗？").assertDoesNotExist()
        // No toast of any kind may appear, so 取消 saved nothing.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // a real decoder, which gives no bitmap for bytes that are no image
    fun inlineImageDataThatIsNoImageIsNotSaved() {
        val page = open("https://example.com/pics")
        // bytes that no bitmap decodes, then a payload that is not base64
        for (image in listOf("data:image/png;base64,bm90IGFuIGltYWdl", "data:image/png;base64,A")) {
            shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.IMAGE_TYPE, image))
            assertTrue(shadowOf(page).onLongClickListener.onLongClick(page))
            rule.onNodeWithText("保存").performClick()
        }
        // Neither data URI may raise a toast, so neither one reports a save.
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun cameraRequestIsGrantedOnlyWhenEveryPermissionIsAllowed() {
        val page = open("https://example.com/call")
        val answers = mutableListOf<String>()
        // Each request asks for video and audio capture and records whether the chrome client
        // granted or denied it.
        fun request() = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("https://example.com")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<out String>?) { answers += "grant" }
            override fun deny() { answers += "deny" }
        }
        // With no permissions held, the request makes the activity ask for them. Answering 0 and
        // -1 (granted, denied) must deny the whole request.
        shadowOf(page).webChromeClient.onPermissionRequest(request())
        shadowOf(Looper.getMainLooper()).idle()
        activity.onActivity {
            val asked = shadowOf(it).lastRequestedPermission
            it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(0, -1))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // Once the app holds both CAMERA and RECORD_AUDIO, the same request is granted, giving
        // deny then grant.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        shadowOf(page).webChromeClient.onPermissionRequest(request())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("deny", "grant"), answers)
    }

    @Test
    fun idleWarmUpPreparesOneWebViewAndKeepsAt500CacheFiles() {
        val dir = File(ComposeHelper.getCacheDirPath(app, "web_cache"))
        // 502 files with modification times one second apart, so f0 is the oldest and f501 the
        // newest.
        val files = (0 until 502).map { File(dir, "f$it").apply { writeText("x"); setLastModified(1_000_000L + it * 1000L) } }
        // One idle warm-up adds a single view and trims the cache to 500 files by deleting the two
        // oldest, f0 and f1; f2 survives.
        WebViewWarmer(GalleryPool.get(), app, 1).queueIdle()
        assertEquals(1, WebViewPool.get().webViews.size)
        assertEquals(500, dir.listFiles()!!.size)
        assertFalse(files[0].exists() || files[1].exists())
        assertTrue(files[2].exists())
        // a later warm-up indexes the same files again and deletes none of them
        WebViewWarmer(GalleryPool.get(), app, 1).queueIdle()
        assertEquals(500, dir.listFiles()!!.size)
    }
}
