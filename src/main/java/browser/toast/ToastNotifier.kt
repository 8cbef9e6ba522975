package browser.toast

import android.widget.Toast
import com.daldaro.browser.BrowserApplication

/** Shows a short toast with the app's context (call on the main thread). */
object ToastNotifier {
    /**
     * The application context lets this run when no activity is in front.
     */
    fun show(message: String) {
        Toast.makeText(BrowserApplication.instance, message, Toast.LENGTH_SHORT).show()
    }
}
