/*
 * Logs foreground and background moves of the attached BrowserActivity and sends an activity
 * report each time it starts; nothing happens while activity is null.
 */
package browser.utils

import logging.AppLogger
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.daldaro.browser.BrowserActivity
import kotlinx.coroutines.launch

// 生命周期监控
class BrowserLifecycleObserver : DefaultLifecycleObserver {

    var activity: BrowserActivity? = null

    override fun onStart(owner: LifecycleOwner) {
        activity?.also {
            AppLogger.info("App 前台")
            // Runs in the activity's lifecycle scope, so the report is cancelled if that lifecycle
            // is destroyed.
            it.lifecycle.coroutineScope.launch {
                reportActive()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {

        activity?.also {
            AppLogger.info("App 后台")


        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        activity?.also {
            activity = null

        }
    }

}
