package app.compose.shorts

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner

/**
 * Removes the observer from the owner held when the effect started, which is the owner it was
 * added to, even when the effect is disposed because the owner changed.
 */
class LifecycleObserverRemover(
    private val observer: PlayerLifecycleObserver,
    private val lifecycleOwner: State<LifecycleOwner>
) : DisposableEffectResult {
    private val owner = lifecycleOwner.value

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
