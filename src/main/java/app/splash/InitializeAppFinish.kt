/*
 * Waits for loadAppData, and anything started in its scope, to finish before it marks loading
 * Idle.
 */
package app.splash

import com.daldaro.browser.components.LoadingState
import kotlinx.coroutines.coroutineScope

suspend fun initializeAppFinish(viewModel: SplashViewModel) {
    coroutineScope {
        loadAppData(viewModel)
    }
    viewModel.loadingState.value = LoadingState.Idle
}
