package specs;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

/**
 * Stand-in for a disguised name of androidx.compose.animation.core.AnimationSpecKt: tween (also
 * spelled c) hands on to tween(durationMillis, delayMillis, easing), a null easing taking tween's
 * default (the mask only says which arguments were left out).
 */
public class AnimationSpecs {
    protected AnimationSpecs() {
    }

    public static <T> TweenSpec<T> tween(int durationMillis, int delayMillis, Easing easing, int mask) {
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing != null ? easing : EasingKt.getFastOutSlowInEasing());
    }

    public static <T> TweenSpec<T> c(int durationMillis, int delayMillis, Easing easing, int mask) {
        return tween(durationMillis, delayMillis, easing, mask);
    }
}
