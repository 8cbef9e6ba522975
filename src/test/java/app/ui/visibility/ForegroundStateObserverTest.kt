/*
 * Checks that ForegroundStateObserver keeps VisibilityController.foreground in step with a
 * hand-made LifecycleOwner: true once it reaches RESUMED, false after it drops to CREATED.
 */
package app.ui.visibility

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ForegroundStateObserverTest {
    @Test
    fun startAndStopSetTheForegroundFlag() {
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        val controller = VisibilityController()
        owner.lifecycle.addObserver(ForegroundStateObserver(controller))
        // Setting the registry's state dispatches every event in between: ON_CREATE, ON_START and
        // ON_RESUME going up, then ON_PAUSE and ON_STOP coming down to CREATED.
        owner.lifecycle.currentState = Lifecycle.State.RESUMED
        assertTrue(controller.foreground)
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        assertFalse(controller.foreground)
    }
}
