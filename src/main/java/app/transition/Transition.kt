package app.transition

import coil.request.ImageResult
import coil.transition.TransitionTarget

/**
 * Animates the change from a target's current drawable to a result's drawable.
 */
interface Transition {
    /**
     * Starts the transition on the target.
     */
    fun transition()

    /**
     * Creates [Transition]s.
     */
    fun interface TransitionFactory {
        /**
         * Returns the [Transition] to use for [result] on [target].
         */
        fun create(target: TransitionTarget, result: ImageResult): Transition
    }
}
