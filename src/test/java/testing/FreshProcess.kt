package testing

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Each Robolectric test starts the application anew in one JVM; a real process would start with the
 * OkNet wrapper unconfigured, so its configure-once flag is cleared before each application starts.
 */
class FreshProcess : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        J7.b_2.b = false
    }
}
