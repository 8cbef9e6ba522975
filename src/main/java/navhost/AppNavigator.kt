package navhost

import android.net.Uri
import androidx.navigation.NavHostController

/** The web screen's own navigation: its controller, and opening a url as a new page entry of it. */
open class AppNavigator(@JvmField val controller: NavHostController) {
    /**
     * Uri.encode escapes the slashes, so the whole url stays one route segment.
     */
    @JvmField
    val onUrl: (String) -> Unit = { url -> controller.navigate("web_view_route/" + Uri.encode(url)) }
}
