/*
 * Shows a result's drawable on the target at once, sending successes to onSuccess and errors to
 * onError, with no animation.
 */
package app.transition

import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.TransitionTarget

class ImmediateTransition(
    private val target: TransitionTarget,
    private val result: ImageResult
) : Transition {

    override fun transition() {
        when (result) {
            is SuccessResult -> target.onSuccess(result.drawable)
            is ErrorResult -> target.onError(result.drawable)
        }
    }

    class ImmediateFactory : Transition.TransitionFactory {

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            return ImmediateTransition(target, result)
        }

        /**
         * The factory has no fields, so every instance is equal to every other and all share the
         * class's hash code.
         */
        override fun equals(other: Any?): Boolean = this === other || other is ImmediateFactory

        override fun hashCode(): Int = ImmediateFactory::class.java.hashCode()
    }
}
