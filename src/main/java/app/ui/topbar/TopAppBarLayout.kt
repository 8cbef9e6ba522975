/*
 * Measures a top app bar made of three children tagged by layoutId (navigationIcon, actionIcons
 * and title) and hands the results to TopAppBarPlacer for positioning. The icons are measured
 * first because the title may only use the width they leave. The bar takes the full incoming
 * maximum width and height.
 */
package app.ui.topbar

import material3.ScrolledOffset
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.layoutId
import kotlin.math.roundToInt

class TopAppBarLayout(
    val measureScope: ScrolledOffset,
    val horizontalAlignment: Arrangement.Horizontal,
    val verticalAlignment: Arrangement.Vertical,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException if no child has this id, so callers must supply all
        // three slots. minWidth is dropped so that an icon can be narrower than the bar.
        val navigationIconMeasurable = measurables.first { it.layoutId == "navigationIcon" }
        val navigationIconPlaceable = navigationIconMeasurable.measure(constraints.copy(minWidth = 0))
        val actionIconsMeasurable = measurables.first { it.layoutId == "actionIcons" }
        val actionIconsPlaceable = actionIconsMeasurable.measure(constraints.copy(minWidth = 0))
        // For example, maxWidth 360 with a 48 px icon and 96 px of actions leaves 216 for the
        // title. A negative remainder clamps to 0, and an unbounded width passes through
        // unchanged.
        val titleMaxWidth =
            if (constraints.maxWidth == Int.MAX_VALUE) constraints.maxWidth else {
                val maxWidth = constraints.maxWidth - navigationIconPlaceable.width - actionIconsPlaceable.width
                if (maxWidth < 0) 0 else maxWidth
            }
        val titleMeasurable = measurables.first { it.layoutId == "title" }
        val titlePlaceable = titleMeasurable.measure(constraints.copy(minWidth = 0, maxWidth = titleMaxWidth))
        // LastBaseline yields Int.MIN_VALUE when the title reports no baseline, and that is mapped
        // to 0 here.
        val titleBaseline =
            if (titlePlaceable[LastBaseline] != Int.MIN_VALUE) titlePlaceable[LastBaseline] else 0
        // Height offset added to the layout height; it is fixed at zero here.
        val layoutHeightAdjustment = if (0.0f.isNaN()) 0 else 0.0f.roundToInt()
        val layoutHeight =
            if (constraints.maxHeight == Int.MAX_VALUE) constraints.maxHeight else constraints.maxHeight + layoutHeightAdjustment
        return layout(
            width = constraints.maxWidth,
            height = layoutHeight,
            alignmentLines = emptyMap(),
            placementBlock =
                TopAppBarPlacer(
                    navigationIconPlaceable = navigationIconPlaceable,
                    height = layoutHeight,
                    titlePlaceable = titlePlaceable,
                    horizontalAlignment = horizontalAlignment,
                    constraints = constraints,
                    actionIconsPlaceable = actionIconsPlaceable,
                    measureScope = this,
                    verticalAlignment = verticalAlignment,
                    titleBaseline = titleBaseline,
                ),
        )
    }
}
