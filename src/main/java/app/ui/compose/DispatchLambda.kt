/*
 * One zero-argument lambda class serves several call sites: kind, fixed at construction, picks a
 * branch, and target is cast to the type that branch expects.
 */
package app.ui.compose

import android.app.ActivityManager
import android.content.Context
import android.graphics.Matrix
import android.media.RingtoneManager
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.Transition
import callbacks.CallbackRegistry
import io.sentry.android.replay.ScreenshotRecorder
import kotlin.jvm.internal.Lambda
import ringtone.RingtoneSource
import strings.StringHolder

/** Shared body of several zero-argument lambdas; [kind] selects which one runs on [target]. */
class DispatchLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kinds 0 to 5 each have a branch; any other kind, negative ones included, falls to the
     * AnimationState branch and casts target there.
     */
    override operator fun invoke(): Any? = when (kind) {
        // Yields true only when the animated value is strictly above zero; for example, 0.5 gives
        // true and 0 gives false.
        0 -> ((target as Transition<*>.TransitionAnimationState<*, *>).value as Number).toFloat() > 0f
        1 -> {
            (target as CallbackRegistry).update()
            Unit
        }
        2 -> {
            val config = (target as ScreenshotRecorder).config
            // Each call returns a new matrix scaled by the recorder's config factors; for example,
            // 0.5 and 0.5 halve both axes.
            Matrix().apply { preScale(config.scaleFactorX, config.scaleFactorY) }
        }
        3 -> (target as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        4 -> StringHolder(target as String)
        5 -> {
            val ringtoneManager = (target as RingtoneSource).ringtoneManager as RingtoneManager?
            ringtoneManager!!.getRingtoneUri(0)!!.toString()
        }
        else -> {
            (target as AnimationState<*, *>).isRunning = false
            Unit
        }
    }
}
