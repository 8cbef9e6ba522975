package b1

import androidx.compose.ui.unit.Constraints

/**
 * Stand-in for Compose's Constraints members as compiled code calls them: b is copy(...) with a
 * default mask (bit 0 minWidth, 1 maxWidth, 2 minHeight, 3 maxHeight: a set bit keeps the
 * current value), i is maxWidth, h is maxHeight.
 */
object a_2 {
    fun b(constraints: Constraints, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Constraints =
        constraints.copy(
            if (mask and 1 != 0) constraints.minWidth else minWidth,
            if (mask and 2 != 0) constraints.maxWidth else maxWidth,
            if (mask and 4 != 0) constraints.minHeight else minHeight,
            if (mask and 8 != 0) constraints.maxHeight else maxHeight,
        )

    fun i(constraints: Constraints): Int = constraints.maxWidth

    fun h(constraints: Constraints): Int = constraints.maxHeight
}
