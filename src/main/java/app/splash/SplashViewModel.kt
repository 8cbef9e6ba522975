package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.NetworkManager
import com.daldaro.browser.components.LoadingState
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient

/**
 * The launcher's view model: runs the startup steps once (see [loadAppData]) and turns [loadingState]
 * Idle when they are done; [countdown] is the splash ad's seconds left.
 */
class SplashViewModel : ViewModel() {
    val countdown = MutableStateFlow(3)
    val loadingState = MutableStateFlow(LoadingState.Loading)
    val mmkv: MMKV = MMKV.defaultMMKV()
    /**
     * Read once when the view model is created; a client set on NetworkManager afterwards is not
     * seen here.
     */
    val httpClient: OkHttpClient = NetworkManager.getInstance().client

    init {
        // Launched from init, so startup runs once per view model and is cancelled when the view
        // model is cleared.
        viewModelScope.launch { initializeAppFinish(this@SplashViewModel) }
    }

    /** Preloads the bottom tabs and the home list into the cache the browser reads. */
    suspend fun loadHomeData() {
        // coroutineScope waits for both loads; a failure in either cancels the other and is
        // rethrown to the caller.
        coroutineScope {
            launch { loadMainBottomConfigRemote() }
            launch { loadIndexRemoteData() }
        }
    }
}
