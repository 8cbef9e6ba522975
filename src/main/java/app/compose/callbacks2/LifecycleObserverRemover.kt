package app.compose.callbacks2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the observer from the owner held at dispose time, which is the owner it was added to,
 * since the effect restarts when the owner changes.
 */
class LifecycleObserverRemover(
    private val observer: PlayerLifecycleObserver,
    private val lifecycleOwner: State<LifecycleOwner>
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.value.lifecycle.removeObserver(observer)
    }
}
