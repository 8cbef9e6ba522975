package geometry

import androidx.compose.ui.geometry.Offset

/** Bridge to Compose's Offset x and y for Java callers holding a boxed Offset (Java cannot name getX-impl/getY-impl): x and y hand on to them. */
object OffsetValues {
    @JvmStatic
    fun x(offset: Any): Float = (offset as Offset).x

    @JvmStatic
    fun y(offset: Any): Float = (offset as Offset).y
}
