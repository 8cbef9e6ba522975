package B1

import androidx.compose.ui.graphics.Color

/** Stand-in for the minified name of Compose's ColorKt: c(argb) hands on to Color(Long). */
object f_2 {
    fun c(argb: Long): Color = Color(argb)
}
