package start

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import testing.AppStart

/** Issue 13: the lock on return to the running browser, from the launcher. */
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


    private fun enter(password: String) {
        compose.onNode(hasSetTextAction()).performTextInput(password)
        compose.onNodeWithText("确定").performClick()
    }

    private fun leaveAndReturn() {
        scenario!!.moveToState(Lifecycle.State.CREATED)
        scenario!!.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
    }

    /**
     * No screen leads to the settings page (nothing calls the graph's onSettingClick), so the
     * password is the one that its set-password route keeps; the lock is the running browser's.
     */
    @Test
    fun theLockOnReturn() {
        prefs.edit().putString("lock_password", "1357").putBoolean("lock_enable", true).commit()
        leaveAndReturn()
        see("请输入密码")
        // the mistake: a wrong password keeps it locked
        enter("0000")
        compose.onNodeWithText("请输入密码").assertExists()
        enter("1357")
        see("看世界")
        compose.onNodeWithText("请输入密码").assertDoesNotExist()
        prefs.edit().putBoolean("lock_enable", false).commit()
        leaveAndReturn()
        compose.onNodeWithText("请输入密码").assertDoesNotExist()
    }
}
