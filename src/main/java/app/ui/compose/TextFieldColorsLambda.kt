/*
 * Picks a float animation spec for each InputPhase transition segment inside a replaceable
 * composer group; the lambda holds no state, so one shared instance is exposed.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Picks the animation spec for a transition between two input phases. */
class TextFieldColorsLambda(arity: Int) : Lambda<FiniteAnimationSpec<Float>>(arity),
    (Transition.Segment<InputPhase>, Composer, Int) -> FiniteAnimationSpec<Float> {

    override operator fun invoke(
        segment: Transition.Segment<InputPhase>,
        composer: Composer,
        changed: Int,
    ): FiniteAnimationSpec<Float> {
        composer.startReplaceableGroup(-1154662212)
        val spec: FiniteAnimationSpec<Float> = with(segment) {
            // Checks run in order, so Focused to UnfocusedEmpty takes this plain 67 ms linear
            // tween with no delay.
            if (InputPhase.Focused isTransitioningTo InputPhase.UnfocusedEmpty) {
                tween(durationMillis = 67, easing = LinearEasing)
            } else if (!(InputPhase.UnfocusedEmpty isTransitioningTo InputPhase.Focused) &&
                !(InputPhase.UnfocusedNotEmpty isTransitioningTo InputPhase.UnfocusedEmpty)
            ) {
                // Any segment other than the three named transitions gets a default spring.
                spring()
            } else {
                // UnfocusedEmpty to Focused and UnfocusedNotEmpty to UnfocusedEmpty wait 67 ms,
                // then run linearly for 83 ms.
                TweenSpec(83, 67, LinearEasing)
            }
        }
        // Closing the group before returning keeps start and end calls balanced on every path.
        composer.endReplaceableGroup()
        return spec
    }

    companion object {
        @JvmField
        val instance = TextFieldColorsLambda(3)
    }
}
