/*
 * Hosts the browser's Compose UI in a single activity. onCreate registers a lifecycle observer,
 * sets themed content with resume and pause effects, queues WebView pool warm-up for when the main
 * thread is idle, and installs a double-press back handler. onDestroy undoes this setup: it
 * removes the observer, closes both databases and destroys the pooled WebViews. onNewIntent
 * publishes the new intent's data as observable state in intentData.
 */
package com.daldaro.browser

import android.util.Log
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.browser.home.LockStateUpdater
import app.gossip.GossipStateChecker
import app.media.gallery.WebViewPool
import app.ui.theme.AppTheme
import app.web.WebViewWarmer
import browser.utils.BrowserLifecycleObserver
import com.daldaro.browser.base.database.KVDatabase
import com.daldaro.browser.database.AppDatabase
import app.render.ComposeHelper

class BrowserActivity : ComponentActivity() {
    var lastBackPressTime: Long = 0
    val intentData = mutableStateOf<Uri?>(null)
    val lifecycleObserver = BrowserLifecycleObserver().also { it.activity = this }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // 添加生命周期观察者
        lifecycle.addObserver(lifecycleObserver)
        
        intent.getStringExtra("web_url")
        val sharePrefer: SharedPreferences =
            getSharedPreferences("app_user", Context.MODE_PRIVATE)

        setContent {
            // ON_RESUME 与 ON_PAUSE 回调共享的引用
            val lifecycleRef = kotlin.jvm.internal.Ref.BooleanRef()
            // remember keeps initLock across recompositions; the same state object is passed to
            // the resume updater and to the screen content.
            val initLock = remember {
                mutableStateOf(false)
            }

            LifecycleEventEffect(
                Lifecycle.Event.ON_RESUME,
                onEvent = LockStateUpdater(lifecycleRef, sharePrefer, initLock)::invoke
            )
            LifecycleEventEffect(
                Lifecycle.Event.ON_PAUSE,
                onEvent = GossipStateChecker(4, lifecycleRef)::invoke
            )

            val insetsController = WindowInsetsControllerCompat(window, window.decorView)
            insetsController.isAppearanceLightStatusBars = true
            insetsController.isAppearanceLightNavigationBars = true
            AppTheme.ThemedContent(dynamicColor = false, darkTheme = false) {
                BrowserScreenContent(initLock, this, sharePrefer)()
            }
        }
        val webViewManager = WebViewPool.get()
        // 主线程空闲时执行 WebView 池任务
        Looper.myQueue().addIdleHandler(WebViewWarmer(webViewManager, applicationContext, 1))
                // 注册返回键回调
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // 两秒内再次按返回键则将任务移到后台
                val currentTime = System.currentTimeMillis()
                // Example: a first press at t=10000 sets lastBackPressTime and shows the tip. A
                // press at 11500 is 1500 ms later, not over 2000, so the task moves back. A press
                // at 12500 would instead reset the timer and show the tip again. Since the field
                // starts at 0, the first press always shows the tip.
                if (currentTime - lastBackPressTime > 2000) {
                    lastBackPressTime = System.currentTimeMillis()
                    Toast.makeText(
                        this@BrowserActivity,
                        getString(R.string.back_press_tip),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // moveTaskToBack(true) sends the whole task to the background without
                    // finishing this activity.
                    moveTaskToBack(true)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        lifecycle.removeObserver(lifecycleObserver)

        // The app-wide database singletons are closed together with this activity, not with the
        // application.
        AppDatabase.getInstance().close()
        KVDatabase.getInstance().close()

        // 清理 WebView 池
        val webPool = WebViewPool.get().webViews
        try {
            // Looping over a toList() copy lets each WebView be removed from the pool inside the
            // loop. An exception stops the loop, leaves the remaining WebViews in the pool, and is
            // logged under WebViewPool's class name.
            for (webView in webPool.toList()) {
                webView.removeAllViews();
                webView.destroy();
                webPool.remove(webView);
            }
        } catch (e: Exception) {
            Log.e(WebViewPool::class.java.name, e.message.toString())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only the data Uri is kept; assigning it to the state holder recomposes any composable
        // that reads intentData.
        intentData.value = intent.data
    }
}
