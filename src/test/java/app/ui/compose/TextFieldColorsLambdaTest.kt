/*
 * Checks which FiniteAnimationSpec TextFieldColorsLambda.instance returns for a change between
 * InputPhase values. It calls the function inside hosted composition with a hand-built
 * Transition.Segment.
 */
package app.ui.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.runtime.currentComposer
import app.testing.hostContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.test.junit4.createEmptyComposeRule

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextFieldColorsLambdaTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Only the two states are given; the interface's default isTransitioningTo works from them.
     */
    private fun segment(from: InputPhase, to: InputPhase) = object : Transition.Segment<InputPhase> {
        override val initialState = from
        override val targetState = to
    }

    @Test
    fun specDependsOnThePhaseChange() {
        val specs = mutableListOf<FiniteAnimationSpec<Float>>()
        hostContent {
            specs += TextFieldColorsLambda.instance(segment(InputPhase.Focused, InputPhase.UnfocusedEmpty), currentComposer, 0)
            specs += TextFieldColorsLambda.instance(segment(InputPhase.UnfocusedEmpty, InputPhase.Focused), currentComposer, 0)
            specs += TextFieldColorsLambda.instance(segment(InputPhase.Focused, InputPhase.UnfocusedNotEmpty), currentComposer, 0)
        }
        rule.waitForIdle()
        // Leaving Focused for UnfocusedEmpty gives a 67 ms tween, and entering Focused from
        // UnfocusedEmpty gives a tween delayed by 67 ms. Leaving Focused for UnfocusedNotEmpty
        // gives a spring.
        assertEquals(67, (specs[0] as TweenSpec).durationMillis)
        assertEquals(67, (specs[1] as TweenSpec).delay)
        assertTrue(specs[2] is SpringSpec)
    }
}
