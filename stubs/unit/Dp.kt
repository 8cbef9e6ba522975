package unit

import androidx.compose.ui.unit.dp

/** Stand-in for the boxed androidx.compose.ui.unit.Dp that compiled code constructs (Java cannot box a value class): of(v) = v.dp, boxed. */
object Dp {
    @JvmStatic
    fun of(value: Float): Any = value.dp
}
