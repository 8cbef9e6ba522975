@file:JvmName("ConstraintsFit")

package composeutil

import androidx.compose.ui.unit.Constraints

/** The largest height Compose can pack beside a width of [width] (see ConstraintsSupport). */
fun maxHeightBeside(width: Int): Int =
    Constraints.fitPrioritizingWidth(0, width, 0, Constraints.Infinity - 1).maxHeight
