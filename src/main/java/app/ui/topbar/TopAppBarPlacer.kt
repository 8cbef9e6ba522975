package app.ui.topbar

import S.B_2
import kotlin.math.max

class TopAppBarPlacer(
    val navigationIconPlaceable: E0.f0_2,
    val height: Int,
    val titlePlaceable: E0.f0_2,
    val horizontalAlignment: z.b_2.e_2,
    val constraints: Long,
    val actionIconsPlaceable: E0.f0_2,
    val measureScope: E0.L_2,
    val verticalAlignment: z.b_2.f_2,
    titleBaseline: Int,
) : R6.m_2(1), Q6.l_2 {
    override fun b(value: Any?): Any? {
        val placementScope = value as E0.f0_2.a_2
        // Integer division floors: (64 − 45) / 2 = 9.
        val navigationIconY = (height - navigationIconPlaceable.b) / 2
        E0.f0_2.a_2.f(placementScope, navigationIconPlaceable, 0, navigationIconY)
        val titleX: Int =
            if (horizontalAlignment == z.b_2.e) {
                val centered = (b1.a_2.i(constraints) - titlePlaceable.a_5) / 2
                when {
                    // A centred title that would start inside the navigation icon reduces to
                    // navigationIconPlaceable.a_5; this check runs first, so it wins when both
                    // sides overlap.
                    centered < navigationIconPlaceable.a_5 -> centered + (navigationIconPlaceable.a_5 - centered)
                    // Otherwise the title shifts left to end where the action icons begin: i =
                    // 360, a_5 200 gives 80, and 80 + 200 > 360 − 96, so x = 64.
                    centered + titlePlaceable.a_5 >
                        b1.a_2.i(constraints) -
                        actionIconsPlaceable.a_5
                    ->
                        centered +
                            (
                                b1.a_2.i(constraints) -
                                    actionIconsPlaceable.a_5 -
                                    (centered + titlePlaceable.a_5)
                            )
                    else -> centered
                }
            } else if (horizontalAlignment == z.b_2.b) {
                // Flush against the action icons; negative when the title is wider than the space.
                b1.a_2.i(constraints) - titlePlaceable.a_5 - actionIconsPlaceable.a_5
            } else {
                val start =
                    measureScope.B0(B_2.b)
                // The title never starts before the navigation icon ends.
                max(start, navigationIconPlaceable.a_5)
            }
        val titleY: Int =
            if (verticalAlignment == z.b_2.e) {
                (height - titlePlaceable.b) / 2
            } else if (verticalAlignment == z.b_2.d) {
                height - titlePlaceable.b
            } else {
                0
            }
        E0.f0_2.a_2.f(placementScope, titlePlaceable, titleX, titleY)
        E0.f0_2.a_2
            .f(
                placementScope,
                actionIconsPlaceable,
                b1.a_2.i(constraints) - actionIconsPlaceable.a_5,
                (height - actionIconsPlaceable.b) / 2,
            )
        return C6.s_2.a
    }
}
