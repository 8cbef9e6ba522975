/*
 * Places the three measured top-bar slots inside the size that TopAppBarLayout reported. The
 * navigation icon goes at the start and the action icons at the end, both centred vertically, with
 * the title between them positioned by the given arrangements. It runs during the placement pass,
 * after measurement, and placeRelative mirrors every x under a right-to-left layout direction.
 */
package app.ui.topbar

import material3.AppBarDimensions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda
import kotlin.math.max

class TopAppBarPlacer(
    val navigationIconPlaceable: Placeable,
    val height: Int,
    val titlePlaceable: Placeable,
    val horizontalAlignment: Arrangement.Horizontal,
    val constraints: Constraints,
    val actionIconsPlaceable: Placeable,
    val measureScope: MeasureScope,
    val verticalAlignment: Arrangement.Vertical,
    titleBaseline: Int,
) : Lambda<Unit>(1), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(value: Placeable.PlacementScope) {
        val placementScope = value
        // Integer division truncates, so with a height of 64 and a 23 px icon the y offset is 20.
        val navigationIconY = (height - navigationIconPlaceable.height) / 2
        with(placementScope) { navigationIconPlaceable.placeRelative(0, navigationIconY) }
        val titleX: Int =
            if (horizontalAlignment == Arrangement.Center) {
                val centered = (constraints.maxWidth - titlePlaceable.width) / 2
                when {
                    // When the centred title would start too close to the start edge, the sum
                    // reduces to the navigation icon's width. For example, maxWidth 360 and a 300
                    // px title give 30, which is below a 48 px icon, so x = 48.
                    centered < navigationIconPlaceable.width -> centered + (navigationIconPlaceable.width - centered)
                    // Otherwise the title shifts left to end where the action icons begin: maxWidth =
                    // 360, a_5 200 gives 80, and 80 + 200 > 360 − 96, so x = 64.
                    centered + titlePlaceable.width >
                        constraints.maxWidth -
                        actionIconsPlaceable.width
                    ->
                        centered +
                            (
                                constraints.maxWidth -
                                    actionIconsPlaceable.width -
                                    (centered + titlePlaceable.width)
                            )
                    else -> centered
                }
            } else if (horizontalAlignment == Arrangement.End) {
                // While the icons fit within a bounded width, the title was measured to at most
                // the space between them, so this x is at least the navigation icon's width.
                constraints.maxWidth - titlePlaceable.width - actionIconsPlaceable.width
            } else {
                // Any other arrangement starts the title after the inset, converted to pixels with
                // the measure scope's density, or after the navigation icon if that is wider.
                val start =
                    with(measureScope) { AppBarDimensions.TopAppBarTitleInset.roundToPx() }
                max(start, navigationIconPlaceable.width)
            }
        val titleY: Int =
            if (verticalAlignment == Arrangement.Center) {
                (height - titlePlaceable.height) / 2
            } else if (verticalAlignment == Arrangement.Bottom) {
                height - titlePlaceable.height
            } else {
                0
            }
        with(placementScope) { titlePlaceable.placeRelative(titleX, titleY) }
        with(placementScope) {
            actionIconsPlaceable
            .placeRelative(
                constraints.maxWidth - actionIconsPlaceable.width,
                (height - actionIconsPlaceable.height) / 2,
            )
        }
    }
}
