package start

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.daldaro.browser.ui.settings.icon.currentDesktopIcon
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppStart

/** Issue 13: the 我的 tab, the settings page, the lock password and the desktop icon, walked from the launcher. */
@RunWith(RobolectricTestRunner::class)
class WalkSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val server = StandInServer()
    private var scenario: ActivityScenario<Activity>? = null

    @Before
    fun start() {
        server.start(0)
        server.pointSettingsHere()
        app.browser.home.ApiHosts.hosts.fill(server.baseUrl())
        scenario = AppStart.follow(compose)
        see("看世界")
    }

    @After
    fun stop() {
        scenario?.close()
        server.stop()
    }

    private fun see(text: String) = compose.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs get() = context.getSharedPreferences("app_user", 0)

    private fun clicks(url: String) = server.requests().count { it.contains("/push/clickAd") && it.contains("url=$url") }

    /** The settings page as the program offers it: "更多" of the first index group, which has no url. */
    private fun openSettings() {
        compose.onNodeWithText("看世界").performClick()
        see("更多")
        compose.onAllNodesWithText("更多")[0].performScrollTo().performClick()
        see("密码锁")
    }

    private fun enter(password: String) {
        compose.onNode(hasSetTextAction()).performTextInput(password)
        compose.onNodeWithText("确定").performClick()
    }

    private fun leaveAndReturn() {
        scenario!!.moveToState(Lifecycle.State.CREATED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
    }

    @Test
    fun mineTabAndTheSettingsPage() {
        compose.onNodeWithText("我的").performClick()
        // the MINE tab has no page of its own: it falls through to the gossip page, and reports the tap
        see("hot")
        compose.waitUntil(20_000) { clicks("mine") > 0 }
        openSettings()
        // the mistake: "设置密码" while the lock is off shows the lock guide instead
        compose.onNodeWithText("设置密码").performClick()
        compose.onNodeWithContentDescription("guide").assertExists()
        compose.onNodeWithText("取消").performSemanticsAction(SemanticsActions.OnClick)
        compose.onNodeWithContentDescription("guide").assertDoesNotExist()
        assertFalse(prefs.getBoolean("lock_enable", true))
        compose.onNodeWithText("下载管理").performClick()
        see("暂无下载")
        compose.waitUntil(20_000) { clicks("download") > 0 }
        compose.onNodeWithContentDescription("返回").performClick()
        see("密码锁")
        compose.onNodeWithContentDescription("返回").performClick()
        see("看世界")
        compose.onNodeWithText("密码锁").assertDoesNotExist()
    }

    @Test
    fun lockPasswordAndTheLockOnReturn() {
        openSettings()
        compose.onNodeWithContentDescription("开启密码").performClick()
        compose.onNodeWithText("去尝试").performSemanticsAction(SemanticsActions.OnClick)
        see("确定")
        enter("1357")
        see("密码锁")
        assertEquals("1357", prefs.getString("lock_password", ""))
        assertTrue(prefs.getBoolean("lock_enable", false))
        leaveAndReturn()
        see("请输入密码")
        // the mistake: a wrong password keeps it locked
        enter("0000")
        compose.onNodeWithText("请输入密码").assertExists()
        enter("1357")
        see("看世界")
        compose.onNodeWithText("请输入密码").assertDoesNotExist()
        // turning the lock off: the hint offers a new password; "知道了" leaves it off
        openSettings()
        compose.onNodeWithContentDescription("开启密码").performClick()
        see("已关闭密码")
        compose.onNodeWithText("知道了").performClick()
        compose.waitUntil(20_000) { !prefs.getBoolean("lock_enable", true) }
        leaveAndReturn()
        compose.onNodeWithText("请输入密码").assertDoesNotExist()
        compose.onNodeWithText("密码锁").assertExists()
    }

    @Test
    fun desktopIconPage() {
        openSettings()
        compose.onNodeWithText("桌面图标").performClick()
        see("计算器")
        compose.onNodeWithText("计算器").performClick()
        compose.onNodeWithContentDescription("已选择").assertExists()
        assertEquals("com.daldaro.browser.IconCalculator", currentDesktopIcon(context))
        compose.onNodeWithContentDescription("返回").performClick()
        see("密码锁")
    }
}
