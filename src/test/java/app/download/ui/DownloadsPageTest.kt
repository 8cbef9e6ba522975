/*
 * Enqueues a download in Robolectric's shadow DownloadManager and sets its sizes and status by
 * hand. It then runs DownloadProgressTask in the DownloadViewModel's scope and shows
 * DownloadsRoute. The test checks that the row's name, percentage and finished label follow what
 * the shadow reports.
 */
package app.download.ui

import android.app.Application
import android.app.DownloadManager
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.browser.home.DownloadsRoute
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.RouteHost

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DownloadsPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private var host: RouteHost? = null

    @After
    fun close() {
        // host is null if the test failed before creating it, so the close uses a safe call.
        host?.scenario?.close()
    }

    @Test
    fun listsTheDownloadWithItsProgress() {
        val manager = app.getSystemService(DownloadManager::class.java)!!
        // Nothing is fetched from this url; the shadow manager only records the request.
        val url = "http://127.0.0.1/file.apk"
        val id = manager.enqueue(DownloadManager.Request(Uri.parse(url)))
        val request = shadowOf(shadowOf(manager).getRequest(id))
        // 50 of 200 bytes is 25%, the label awaited below.
        request.totalSize = 200
        request.bytesSoFar = 50
        request.status = DownloadManager.STATUS_RUNNING
        val downloads = DownloadViewModel(app)
        // The task runs on Dispatchers.IO in the view model's scope, so it keeps reading the
        // shadow request while the test thread waits on the UI.
        downloads.viewModelScope.launch(Dispatchers.IO, block = DownloadProgressTask(id, "file.apk", url, downloads, null))
        host = RouteHost("download_route") { nav -> mapOf("download_route" to DownloadsRoute(downloads, nav)) }
        rule.waitUntil(20_000) { rule.onAllNodesWithText("25%").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("file.apk").assertExists()
        // All bytes written and STATUS_SUCCESSFUL should turn the row's label to "已完成".
        request.bytesSoFar = 200
        request.status = DownloadManager.STATUS_SUCCESSFUL
        rule.waitUntil(20_000) { rule.onAllNodesWithText("已完成").fetchSemanticsNodes().isNotEmpty() }
    }
}
