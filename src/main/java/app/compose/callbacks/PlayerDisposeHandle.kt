package app.compose.callbacks

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Removes a player's lifecycle observer from the owner it was added to (kind 0, the only kind built). */
class PlayerDisposeHandle(
    private val observer: LifecycleEventObserver,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val lifecycleOwner: State<LifecycleOwner>,
) : DisposableEffectResult {
    /**
     * The owner is captured at construction, so dispose removes the observer from the owner it was
     * added to, even after the state holds a newer owner.
     */
    private val owner = lifecycleOwner.value

    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
