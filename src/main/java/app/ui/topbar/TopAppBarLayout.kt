package app.ui.topbar

import S.a2_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.layoutId
import kotlin.math.roundToInt

class TopAppBarLayout(
    val measureScope: a2_2,
    val horizontalAlignment: Arrangement.Horizontal,
    val verticalAlignment: Arrangement.Vertical,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // first throws NoSuchElementException unless some child carries each layoutId:
        // navigationIcon, actionIcons and title.
        val navigationIconMeasurable = measurables.first { it.layoutId == "navigationIcon" }
        val navigationIconPlaceable = navigationIconMeasurable.measure(b1.a_2.b(constraints, 0, 0, 0, 0, 14))
        val actionIconsMeasurable = measurables.first { it.layoutId == "actionIcons" }
        val actionIconsPlaceable = actionIconsMeasurable.measure(b1.a_2.b(constraints, 0, 0, 0, 0, 14))
        val titleMaxWidth =
            if (b1.a_2.i(constraints) == Int.MAX_VALUE) b1.a_2.i(constraints) else {
                // The title gets what both icons leave, clamped at 0; e.g. 360 − 48 − 96 = 216,
                // and icons totalling over 360 give 0.
                val maxWidth = b1.a_2.i(constraints) - navigationIconPlaceable.width - actionIconsPlaceable.width
                if (maxWidth < 0) 0 else maxWidth
            }
        // The icons are measured first because the title's limit is derived from their a_5.
        val titleMeasurable = measurables.first { it.layoutId == "title" }
        val titlePlaceable = titleMeasurable.measure(b1.a_2.b(constraints, 0, titleMaxWidth, 0, 0, 12))
        // Int.MIN_VALUE from M is mapped to 0.
        val titleBaseline =
            if (titlePlaceable[E0.b_2.b_4] != Int.MIN_VALUE) titlePlaceable[E0.b_2.b_4] else 0
        // Height offset added to the layout height; it is fixed at zero here.
        val layoutHeightAdjustment = if (0.0f.isNaN()) 0 else 0.0f.roundToInt()
        // Int.MAX_VALUE is kept as is, since adding a positive adjustment to it would overflow.
        val layoutHeight =
            if (b1.a_2.h(constraints) == Int.MAX_VALUE) b1.a_2.h(constraints) else b1.a_2.h(constraints) + layoutHeightAdjustment
        return layout(
            width = b1.a_2.i(constraints),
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
