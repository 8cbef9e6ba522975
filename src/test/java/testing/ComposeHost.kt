/*
 * Shows any composable inside a plain ComponentActivity, so a test can drive it through an empty
 * compose rule. The caller closes the scenario it gets back.
 */
package testing

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf

/** Hosts a composable in a bare ComponentActivity (the manifest declares none); pair with createEmptyComposeRule(). */
object ComposeHost {
    fun show(content: @Composable () -> Unit): ActivityScenario<ComponentActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val host = ComponentName(app, ComponentActivity::class.java)
        // Robolectric resolves launches through its package manager, which has no entry for
        // ComponentActivity; registering it with a MAIN/LAUNCHER filter lets
        // ActivityScenario.launch find it.
        shadowOf(app.packageManager).addActivityIfNotPresent(host)
        shadowOf(app.packageManager).addIntentFilterForActivity(
            host, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // onActivity runs setContent on the main thread and hands back the same scenario.
        return ActivityScenario.launch(ComponentActivity::class.java).onActivity { it.setContent(content = content) }
    }
}
