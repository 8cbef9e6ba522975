/*
 * Each test starts homeServer, once with a canned response for one path. It builds a
 * BrowserViewModel, which loads its data on creation, and waits until the state the test needs is
 * filled. It then composes the update dialog or the home ad with the same handlers the home screen
 * passes, and drives them by text or by semantics role.
 */
package app.home

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.browser.actions.WebHistoryAction
import app.compose.shorts.HomeAdScreen
import app.update.UpdateDialog
import com.daldaro.browser.BrowserViewModel
import com.daldaro.browser.UpdateInfo
import com.daldaro.browser.base.database.KVDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer

/** The update dialog and the home ad dialog, wired as the home screen wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeDialogsTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    /**
     * Nullable because each test builds its own server with its own response, and a test may fail
     * before doing so.
     */
    private var server: StandInServer? = null

    @After
    fun stop() {
        closeShown()
        server?.stop()
    }

    @Test
    fun newerVersionShowsTheDialogWhichClosesUnlessForced() {
        // The canned update reply; its "version" 1.1 shows up in the dialog title.
        server = homeServer("/config/appUpdate", """{"code":16,"version":"1.1","content":"Fixes.","downloadUrl":"https://dl.example.com/app.apk","jumpUrl":""}""")
        val vm = BrowserViewModel()
        // The update check runs asynchronously after construction, so it is polled.
        waitFor { vm.updateInfo.value != null }
        // Passed both to the dialog and to UpdateCheckAction, which can clear it on close.
        val show = mutableStateOf(true)
        show {
            vm.updateInfo.collectAsState().value?.let { info ->
                UpdateDialog(show.value, "发现新版本 ${info.versionName}", info.content, info.url) { UpdateCheckAction(info, vm, show).invoke() }
            }
        }
        rule.onNodeWithText("发现新版本 1.1").assertExists()
        // A forced copy written through sharedUrl makes the close button leave the dialog up.
        vm.sharedUrl.value = vm.updateInfo.value!!.copy(forceUpdate = true)
        rule.onNodeWithText("关闭").performClick()
        rule.onNodeWithText("发现新版本 1.1").assertExists()
        vm.sharedUrl.value = vm.updateInfo.value!!.copy(forceUpdate = false)
        rule.onNodeWithText("关闭").performClick()
        // Without force, closing hides the dialog and also clears updateInfo.
        rule.onNodeWithText("发现新版本 1.1").assertDoesNotExist()
        assertNull(vm.updateInfo.value)
    }

    @Test
    fun adClickReportsAndOpensItsPageAndClosingShowsTheNextAd() {
        server = homeServer()
        // Two ads are stored locally under "index_ad" before the view model reads them.
        KVDatabase.getInstance().put("index_ad", """{"list":[{"id":1,"url":"https://ad.example.com/1"},{"id":2,"url":"https://ad.example.com/2"}]}""")
        val vm = BrowserViewModel()
        waitFor { vm.homeAdMedia.value != null }
        // With this list stored, the view model first offers the ad with id 2.
        assertEquals("https://ad.example.com/2", vm.homeAdMedia.value!!.url)
        val showing = mutableStateOf(true)
        val opened = mutableListOf<String>()
        show {
            val media = vm.homeAdMedia.collectAsState().value
            if (showing.value && media != null) {
                // MediaClickHandler gets a lambda that records opened urls and the showing state,
                // and WebHistoryAction gets the same showing state for closing.
                HomeAdScreen(Modifier, media, MediaClickHandler(vm, { url: Any? -> opened += url as String }, showing), WebHistoryAction(vm, 1, showing))
            }
        }
        // The Button-role node is the close control. Closing hides the ad and moves the view model
        // on to ad 1.
        rule.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performClick()
        waitFor { vm.homeAdMedia.value?.url == "https://ad.example.com/1" }
        assertFalse(showing.value)
        showing.value = true
        // The Image-role node is the ad itself. A tap opens its url once and hides the dialog.
        rule.onNode(hasClickAction() and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Image)).performClick()
        assertEquals(listOf("https://ad.example.com/1"), opened)
        assertFalse(showing.value)
        // The click report reaches the server asynchronously, with the ad's id under "home".
        waitFor { mapOf("home" to "1", "url" to "https://ad.example.com/1") in server!!.clicks() }
    }
}
