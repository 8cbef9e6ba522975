package x5

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/** Stand-in for accompanist's SystemUiController default-argument helper: a(controller, color, darkIcons) is setSystemBarsColor(color, darkIcons). */
object b_2 {
    @JvmStatic
    fun a(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setSystemBarsColor(Color(color.toULong()), darkIcons)
}
