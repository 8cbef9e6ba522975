package systemui

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController

/**
 * Bridge to accompanist's SystemUiController.setSystemBarsColor for Java callers, which cannot name
 * it (its JVM name, setSystemBarsColor-Iv8Zu3U, is mangled, as are Color's constants):
 * setSystemBarsColor(controller, color, darkIcons) hands on to it with the packed colour; Black and
 * White are Color.Black and Color.White packed.
 */
object SystemBarColors {
    @JvmField val Black: Long = Color.Black.value.toLong()
    @JvmField val White: Long = Color.White.value.toLong()

    @JvmStatic
    fun setSystemBarsColor(controller: SystemUiController, color: Long, darkIcons: Boolean) =
        controller.setSystemBarsColor(Color(color.toULong()), darkIcons)
}
