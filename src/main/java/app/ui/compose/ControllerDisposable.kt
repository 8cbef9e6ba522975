package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** Brings the system bars back when the effect that hid them leaves. */
class ControllerDisposable(private val controller: WindowInsetsControllerCompat) : DisposableEffectResult {
    /**
     * Shows all system bars, not only the ones the effect hid.
     */
    override fun dispose() {
        controller.show(WindowInsetsCompat.Type.systemBars())
    }
}
