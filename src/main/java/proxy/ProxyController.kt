package proxy

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.daldaro.browser.dto.ProfileItem
import libv2ray.Libv2ray
import libv2ray.V2RayPoint
import logging.AppLogger
import proxyconfig.ConfigManager

/**
 * Runs the proxy core with a profile's config (SOCKS on 127.0.0.1:43899). It stops on the service
 * broadcast "bobo.wn.msss.action.service" with key 4 (stop), as BrowserViewModel.stopProxy sends it.
 */
object ProxyController {
    private var point: V2RayPoint? = null
    private var receiver: BroadcastReceiver? = null
    private var receiverContext: Context? = null

    /** mode 2: proxy only (the WebView is pointed at the SOCKS port; no VPN). */
    @JvmStatic
    @Synchronized
    fun start(context: Context, profile: ProfileItem, mode: Int) {
        // Any running core is stopped first, so at most one point runs.
        stop()
        point = Libv2ray.newV2RayPoint().apply {
            setConfigureFileContent(ConfigManager.buildConfig(context, profile).content)
            runLoop(false)
        }
        AppLogger.log("proxy started: ${profile.configType} ${profile.server}:${profile.serverPort}, mode $mode")
        // Registered once per application context; later starts reuse the receiver.
        if (receiverContext !== context.applicationContext) {
            receiverContext = context.applicationContext
            receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // stop takes the same lock as start, so it cannot interleave with a start.
                    if (intent.getIntExtra("key", 0) == 4) stop()
                }
            }
            // Not exported, so other apps cannot send it the stop.
            ContextCompat.registerReceiver(context.applicationContext, receiver, IntentFilter("bobo.wn.msss.action.service"), ContextCompat.RECEIVER_NOT_EXPORTED)
        }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        point?.stopLoop()
        point = null
    }
}
