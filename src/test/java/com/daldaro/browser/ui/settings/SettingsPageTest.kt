/*
 * Tests the settings route inside a RouteHost whose extra destination is setting_route, opened by
 * running SettingRouteAction on the idle UI thread. The lock state lives in the "app_user"
 * SharedPreferences, which tests fill with commit before opening and read back after their clicks.
 * The first test clicks each item and checks the route it lands on, popping the back stack in
 * between. The others drive the lock switch through its guide dialog and through the flow for
 * turning the lock off. The @After step closes whichever host open stored last.
 */
package com.daldaro.browser.ui.settings

import android.app.Application
import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.browser.home.SettingRouteAction
import app.download.ui.DownloadViewModel
import app.gossip.SettingRouteContent
import com.daldaro.browser.BrowserViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import server.StandInServer
import testing.RouteHost

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsPageTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = app.getSharedPreferences("app_user", Context.MODE_PRIVATE)

    private var host: RouteHost? = null

    /**
     * downloads defaults to a new DownloadViewModel; a test passes its own when it wants to watch
     * isDownloading afterwards.
     */
    private fun open(downloads: DownloadViewModel = DownloadViewModel(app)) = RouteHost("main_route") { nav ->
        mapOf("setting_route" to SettingRouteContent(BrowserViewModel(), downloads, nav, 1))
    }.also { host = it; rule.runOnIdle { SettingRouteAction(it.nav, 0).invoke() } }

    @After
    fun close() {
        host?.scenario?.close()
    }

    /**
     * Pops on the idle UI thread so the settings page is on top again before the next click.
     */
    private fun back(host: RouteHost) = rule.runOnIdle { host.nav.navController.popBackStack() }

    @Test
    fun itemsOpenTheirPages() {
        // commit writes at once, so the page opens with the lock already on.
        prefs.edit().putBoolean("lock_enable", true).commit()
        val server = StandInServer().apply { start(0); pointSettingsHere() }
        // isDownloading starts true so the test can see that opening download management sets it
        // back to false.
        val downloads = DownloadViewModel(app).apply { isDownloading.value = true }
        val host = open(downloads)
        rule.onNodeWithText("设置").assertExists()
        rule.onNodeWithText("设置密码").performClick()
        assertEquals("set_lock_password", host.route())
        back(host)
        rule.onNodeWithText("桌面图标").performClick()
        assertEquals("desktop_icon_route", host.route())
        back(host)
        rule.onNodeWithText("下载管理").performClick()
        assertEquals("download_route", host.route())
        assertFalse(downloads.isDownloading.value)
        // Waits up to 20 s for the server to log a click, then checks the first one's fields: home
        // "0" and url "download".
        rule.waitUntil(20_000) { server.clicks().isNotEmpty() }
        assertEquals(mapOf("home" to "0", "url" to "download"), server.clicks()[0])
        // This test starts its own server, so it also stops it here.
        server.stop()
    }

    @Test
    fun lockSwitchOpensTheGuideWhoseTryTurnsTheLockOn() {
        val host = open()
        // With the lock off, clicking the switch opens the guide instead of turning the lock on.
        rule.onNodeWithContentDescription("开启密码").performClick()
        rule.onNodeWithContentDescription("guide").assertExists()
        // Coil does not load the guide image here, and until it does the image fills the height,
        // so the buttons lie below the screen: click them through their semantics
        rule.onNodeWithText("取消").performSemanticsAction(SemanticsActions.OnClick)
        rule.onNodeWithContentDescription("guide").assertDoesNotExist()
        // The default of true means this passes only if cancelling wrote lock_tip_shown as false.
        assertFalse(prefs.getBoolean("lock_tip_shown", true))
        assertFalse(prefs.getBoolean("lock_enable", false))
        rule.onNodeWithContentDescription("开启密码").performClick()
        // Choosing to try turns the lock on and moves to the password route.
        rule.onNodeWithText("去尝试").performSemanticsAction(SemanticsActions.OnClick)
        assertTrue(prefs.getBoolean("lock_enable", false))
        assertEquals("set_lock_password", host.route())
    }

    @Test
    fun turningTheLockOffIsKeptAndOffersANewPassword() {
        prefs.edit().putBoolean("lock_enable", true).commit()
        val host = open()
        rule.onNodeWithContentDescription("开启密码").performClick()
        // The default of true keeps the wait going until turning the lock off has actually been
        // written.
        rule.waitUntil(20_000) { !prefs.getBoolean("lock_enable", true) }
        // The reset button turns the lock back on and opens the password route.
        rule.onNodeWithText("重新设置").performClick()
        rule.waitUntil(20_000) { prefs.getBoolean("lock_enable", false) }
        assertEquals("set_lock_password", host.route())
    }
}
