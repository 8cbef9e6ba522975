package com.daldaro.browser

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.media.SplashEventHandler
import app.search.ImageStateLambda
import app.splash.SplashViewModel
import browser.utils.BrowserHelper
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import com.daldaro.browser.components.LoadingState
import com.daldaro.browser.data.HomeADMedia

/**
 * The launcher: SplashViewModel runs the startup steps; then, with no splash ad, the browser opens
 * at once; with one, its image shows with the countdown (started when the image has loaded) and the
 * browser opens when both are done, or at the ad's url when the ad is tapped.
 */
class SplashActivity : ComponentActivity() {
    /** Set when the launcher hands over to the browser. */
    @JvmField
    var isToMain = false
    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every hand-over goes through this one handler: null for a plain start, the ad's url for
        // a tap.
        val toMain = SplashEventHandler(3, this)
        setContent {
            val loading by viewModel.loadingState.collectAsState()
            val countdown by viewModel.countdown.collectAsState()
            // null until the cached splash ad is read; empty when there is none
            val ads by produceState<List<HomeADMedia>?>(null) { value = BrowserHelper.getSplashAD()?.list.orEmpty() }
            // Once the ad image fails, the ad is dropped and the browser opens without waiting for
            // the countdown.
            var imageFailed by remember { mutableStateOf(false) }
            // Only the first ad is ever shown.
            val ad = ads?.firstOrNull()?.takeUnless { imageFailed }
            // Without the ads != null check, the null before the cached ads are read would count
            // as "no ad" and open the browser too early.
            if (loading == LoadingState.Idle && ads != null && (ad == null || countdown == 0)) {
                // Keyed on Unit, so recompositions inside this branch do not repeat the hand-over.
                LaunchedEffect(Unit) { toMain.invoke(null) }
            }
            Box(Modifier.fillMaxSize().background(Color.White)) {
                if (ad == null) {
                    // The app name shows while the ads are still being read, and whenever there is
                    // no usable ad.
                    Text(stringResource(R.string.app_name), Modifier.align(Alignment.Center))
                } else {
                    // A tap hands over at once with the ad's url, without waiting for the startup
                    // steps or the countdown.
                    @Suppress("UNCHECKED_CAST")
                    AsyncImage(
                        model = ad.icon,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clickable { toMain.invoke(ad.url) },
                        contentScale = ContentScale.Crop,
                        onSuccess = ImageStateLambda(1, viewModel) as (AsyncImagePainter.State.Success) -> Unit,
                        onError = { imageFailed = true }
                    )
                    // A countdown of 3 reads "3s".
                    Text("${countdown}s", Modifier.align(Alignment.TopEnd).padding(24.dp))
                }
            }
        }
    }
}
