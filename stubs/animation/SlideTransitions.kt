package animation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Bridge to AnimatedContentTransitionScope's slideIntoContainer and slideOutOfContainer for Java
 * callers, which cannot name them (slideIntoContainer-mOhB8PU, slideOutOfContainer-mOhB8PU): each
 * hands on to the member of that name with the default offset, the direction given as
 * SlideDirection's int (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End).
 */
object SlideTransitions {
    @JvmStatic
    fun slideIntoContainer(scope: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>): EnterTransition =
        scope.slideIntoContainer(direction(towards), spec)

    @JvmStatic
    fun slideOutOfContainer(scope: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
        scope.slideOutOfContainer(direction(towards), spec)

    private fun direction(towards: Int): SlideDirection = when (towards) {
        0 -> SlideDirection.Left
        1 -> SlideDirection.Right
        2 -> SlideDirection.Up
        3 -> SlideDirection.Down
        4 -> SlideDirection.Start
        else -> SlideDirection.End
    }
}
