package unit

import androidx.compose.ui.unit.Constraints as RealConstraints

/** Stand-in for Compose's Constraints getters as compiled code calls them on the packed value. */
object Constraints {
    @JvmStatic
    fun hasBoundedWidth(constraints: Long): Boolean = RealConstraints(constraints).hasBoundedWidth

    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = RealConstraints(constraints).maxWidth

    @JvmStatic
    fun getMinWidth(constraints: Long): Int = RealConstraints(constraints).minWidth

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = RealConstraints(constraints).maxHeight
}
