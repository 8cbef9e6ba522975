package browser.toast

import android.app.ActivityThread
import android.widget.Toast

/** Shows short messages to the user. */
object ToastNotifier {
    fun show(message: String) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show()
    }
}
