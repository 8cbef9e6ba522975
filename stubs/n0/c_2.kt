package n0

import androidx.compose.ui.geometry.Offset

/** Stand-in for the minified members of Compose's Offset as compiled code calls them on a boxed Offset: d is x, e is y. */
object c_2 {
    @JvmStatic
    fun d(offset: Any): Float = (offset as Offset).x

    @JvmStatic
    fun e(offset: Any): Float = (offset as Offset).y
}
