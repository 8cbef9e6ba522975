package web

import androidx.lifecycle.ViewModel
import java.util.Timer

/** Holds the timer that reports a web tab while it is selected (at most one runs). */
open class ReportTimerHolder : ViewModel() {
    @JvmField
    var timer: Timer? = null

    override fun onCleared() {
        // Cancelled with the view model, so no tick outlives it.
        timer?.cancel()
        timer = null
    }
}
