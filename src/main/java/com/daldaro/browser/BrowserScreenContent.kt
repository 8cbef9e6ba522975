/*
 * Picks what the browser screen shows: the lock screen while the shared password-dialog flag is
 * true, and otherwise the navigation graph. The graph opens at an id taken from an allin deep
 * link, read from the activity's stored intent data or, failing that, from its launch intent.
 */
package com.daldaro.browser

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.browser.home.BrowserNavGraph
import app.browser.home.LockPasswordOrAdClick
import lock.LockMode
import lock.LockScreen

class BrowserScreenContent(
    private val pwdDialog: MutableState<Boolean>,
    private val activity: BrowserActivity,
    private val sp: SharedPreferences
) {
    @Composable
    operator fun invoke() {
        if (pwdDialog.value) {
            LockScreen(mode = LockMode.LOCK, onResult = LockPasswordOrAdClick(sp, 0, pwdDialog))
        } else {
            var id: String? = null
            var url = activity.intentData.value
            if (url == null) {
                val intent = activity.getIntent()
                url = intent.getData()
            }
            // deep link allin://bobo.wn.msss/<id>
            if (url != null && "allin" == url.getScheme() && "bobo.wn.msss" == url.host) {
                id = url.getPath()
                if (id != null) {
                    id = id.substring(1)
                }
            }
            BrowserNavGraph(id, null, null)
        }
    }
}
