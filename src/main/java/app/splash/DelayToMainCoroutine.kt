/*
 * Lowers the view model's countdown by one each second until it reaches zero, returning at once
 * when it is already zero.
 */
package app.splash

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun SplashViewModel.delayToMain() {
    if (countdown.value == 0) return
    delay(1000L)
    while (true) {
        countdown.update { it - 1 }
        if (countdown.value == 0) {
            break
        }
        delay(1000)
    }
}
