package app.home2

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SettingsDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun buttonsReportConfirmAndDismiss() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val host = ComponentName(app, ComponentActivity::class.java)
        shadowOf(app.packageManager).addActivityIfNotPresent(host)
        shadowOf(app.packageManager).addIntentFilterForActivity(host, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        val clicks = mutableListOf<String>()
        ActivityScenario.launch(ComponentActivity::class.java).onActivity {
            it.setContent {
                SettingsDialog("锁", null, { clicks += "confirm" }, { clicks += "dismiss" }, "去尝试", "取消")
            }
        }
        rule.onNodeWithText("锁").assertExists()
        rule.onNodeWithText("去尝试").performClick()
        rule.onNodeWithText("取消").performClick()
        assertEquals(listOf("confirm", "dismiss"), clicks)
    }
}
