/*
 * Chooses how a loaded image reaches its target: the factory hands failures and memory-cache hits
 * to ImmediateTransition, and other successes to CrossFadeTransition. That class wraps the
 * target's current drawable and the result's drawable in a CrossfadeDrawable and passes it to
 * onSuccess or onError.
 */
package app.transition

import coil.decode.DataSource
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.drawable.CrossfadeDrawable as CrossFadeDrawable
import coil.transition.TransitionTarget

class CrossFadeTransition(
    private val target: TransitionTarget,
    private val result: ImageResult,
    private val durationMillis: Int,
    private val crossFade: Boolean
) : Transition {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        // fadeStart is true for every error, and for a success only when its placeholder was not
        // cached; crossFade is passed on as preferExactIntrinsicSize.
        when (result) {
            is SuccessResult -> target.onSuccess(CrossFadeDrawable(
                start = target.drawable, end = result.drawable, scale = result.request.scale,
                durationMillis = durationMillis, fadeStart = !result.isPlaceholderCached, preferExactIntrinsicSize = crossFade))
            is ErrorResult -> target.onError(CrossFadeDrawable(
                start = target.drawable, end = result.drawable, scale = result.request.scale,
                durationMillis = durationMillis, fadeStart = true, preferExactIntrinsicSize = crossFade))
        }
    }

    class CrossFadeFactory(
        private val durationMillis: Int = 100,
        private val crossFade: Boolean = false
    ) : Transition.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }

        override fun create(target: TransitionTarget, result: ImageResult): Transition {
            // Example: an ErrorResult, or a success with dataSource MEMORY_CACHE, shows at once
            // without fading; a success from disk or network fades over durationMillis.
            return if (result !is SuccessResult || result.dataSource == DataSource.MEMORY_CACHE) {
                ImmediateTransition(target, result)
            } else {
                CrossFadeTransition(target, result, durationMillis, crossFade)
            }
        }

        override fun equals(other: Any?): Boolean = this === other || other is CrossFadeFactory
                && this.durationMillis == other.durationMillis
                && this.crossFade == other.crossFade

        /**
         * Mixes both fields, matching equals; the defaults give 31 * 100 + false.hashCode() = 3100
         * + 1237 = 4337.
         */
        override fun hashCode(): Int {
            var result = durationMillis
            result = 31 * result + crossFade.hashCode()
            return result
        }
    }
}
