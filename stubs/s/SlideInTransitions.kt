package s

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset

/**
 * Stand-in for a member of AnimatedContentTransitionScope (`s.n_2`) that Java cannot name: `b`
 * hands on to slideIntoContainer-mOhB8PU, the direction given as SlideDirection's int (0 Left,
 * 1 Right, 2 Up, 3 Down, 4 Start, 5 End).
 */
object SlideInTransitions {
    @JvmStatic
    fun b(
        scope: AnimatedContentTransitionScope<*>,
        towards: Int,
        spec: FiniteAnimationSpec<IntOffset>,
        initialOffset: (Int) -> Int,
    ): EnterTransition = scope.slideIntoContainer(
        when (towards) {
            0 -> AnimatedContentTransitionScope.SlideDirection.Left
            1 -> AnimatedContentTransitionScope.SlideDirection.Right
            2 -> AnimatedContentTransitionScope.SlideDirection.Up
            3 -> AnimatedContentTransitionScope.SlideDirection.Down
            4 -> AnimatedContentTransitionScope.SlideDirection.Start
            else -> AnimatedContentTransitionScope.SlideDirection.End
        },
        spec,
        initialOffset,
    )
}
