package s

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Stand-in for a member of AnimatedContentTransitionScope (`s.n_2`) that Java cannot name:
 * `d` hands on to slideOutOfContainer-mOhB8PU with the default offset, `b` to
 * slideIntoContainer-mOhB8PU with the given offset, the direction given as SlideDirection's int
 * (0 Left, 1 Right, 2 Up, 3 Down, 4 Start, 5 End).
 */
object SlideTransitions {
    @JvmStatic
    fun b(scope: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>, initialOffset: (Int) -> Int): EnterTransition =
        scope.slideIntoContainer(direction(towards), spec, initialOffset)

    @JvmStatic
    fun d(scope: AnimatedContentTransitionScope<*>, towards: Int, spec: FiniteAnimationSpec<IntOffset>): ExitTransition =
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
