/*
 * Tests the lock password flows, with the "app_user" SharedPreferences holding the password and
 * the lock switch. One test opens the set-password route through SetLockPasswordAction in a
 * RouteHost and checks that the entered digits land under lock_password and that the route pops
 * back to main_route. The other test stores a password with the lock on, rebuilds the pause and
 * resume wiring with LifecycleEventEffect inside a Compose host, and checks that coming back to
 * the foreground shows the LockScreen until the right password is entered. Both tests keep their
 * scenario so that @After can close it.
 */
package lock

import android.app.Application
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.test.core.app.ApplicationProvider
import app.browser.home.LockPasswordOrAdClick
import app.browser.home.LockStateUpdater
import app.browser.home.SetLockPasswordAction
import app.browser.home.SettingRoute
import kotlin.jvm.internal.Ref
import androidx.test.core.app.ActivityScenario
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeHost
import testing.RouteHost

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LockScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()
    private val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("app_user", Context.MODE_PRIVATE)

    private var scenario: ActivityScenario<*>? = null

    @After
    fun close() {
        scenario?.close()
    }

    /**
     * Types into the only node that accepts text, then presses the confirm button.
     */
    private fun enter(password: String) {
        rule.onNode(hasSetTextAction()).performTextInput(password)
        rule.onNodeWithText("确定").performClick()
    }

    @Test
    fun setPasswordRouteKeepsThePasswordAndGoesBack() {
        val host = RouteHost("main_route") { nav -> mapOf("set_lock_password" to SettingRoute(nav)) }
        scenario = host.scenario
        rule.runOnIdle { SetLockPasswordAction(host.nav, 0).invoke() }
        rule.onNodeWithText("设置密码").assertExists()
        enter("2468")
        // The route stores the entered password and then navigates back to the route it was opened
        // from.
        assertEquals("2468", prefs.getString("lock_password", ""))
        assertEquals("main_route", host.route())
    }

    @Test
    fun returningLocksUntilTheRightPassword() {
        prefs.edit().putString("lock_password", "1234").putBoolean("lock_enable", true).commit()
        // paused and locked are shared by the two effects and the screen: a pause sets paused, a
        // resume lets LockStateUpdater decide on locked, and locked picks what is shown.
        val paused = Ref.BooleanRef()
        val locked = mutableStateOf(false)
        val scenario = ComposeHost.show {
            LifecycleEventEffect(Lifecycle.Event.ON_RESUME, onEvent = LockStateUpdater(paused, prefs, locked)::invoke)
            // what the activity's ON_PAUSE callback (GossipStateChecker kind 4) does
            LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { paused.element = true }
            if (locked.value) LockScreen(LockMode.LOCK, LockPasswordOrAdClick(prefs, 0, locked)) else Text("browser")
        }
        this.scenario = scenario
        rule.onNodeWithText("browser").assertExists()
        // Dropping to STARTED fires ON_PAUSE, and going back up to RESUMED fires ON_RESUME, which
        // together imitate leaving the app and returning to it.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.onNodeWithText("请输入密码").assertExists()
        // A wrong code leaves the lock screen up, while the stored 1234 clears locked and brings
        // the content back.
        enter("0000")
        rule.onNodeWithText("请输入密码").assertExists()
        enter("1234")
        rule.onNodeWithText("browser").assertExists()
    }
}
