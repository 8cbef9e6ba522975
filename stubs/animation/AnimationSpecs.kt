package animation

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween

/**
 * Stand-in for a disguised name of androidx.compose.animation.core.AnimationSpecKt: `of` is
 * tween$default, mask bits 1, 2, 4 taking tween's defaults for durationMillis, delayMillis, easing.
 */
object AnimationSpecs {
    @JvmStatic
    fun <T> of(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<T> = tween(
        if (mask and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing!!,
    )
}
