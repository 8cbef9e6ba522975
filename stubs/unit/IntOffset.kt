package unit

import androidx.compose.ui.unit.IntOffset as RealIntOffset

/** Stand-in for the boxed androidx.compose.ui.unit.IntOffset that compiled code constructs (Java cannot box a value class): of(packed) = the IntOffset of the packed x (high half) and y (low half), boxed. */
object IntOffset {
    @JvmStatic
    fun of(packed: Long): Any = RealIntOffset((packed shr 32).toInt(), packed.toInt())
}
