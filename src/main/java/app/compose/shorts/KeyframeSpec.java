package app.compose.shorts;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import valueclasses.ValueClassBoxes;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Sets up a 400 ms keyframes animation of dp values: 24 at 50 ms, the constructor's peakValue at
 * 190 ms, 26 at 330 ms and 32 at 400 ms. Fast-out-slow-in easing is attached to the final
 * keyframe.
 */
public final class KeyframeSpec implements Function1 {

    public final float peakValue;

    public KeyframeSpec(float peakValue) {
        this.peakValue = peakValue;
    }

    @Override
    public final Object invoke(Object value) {
        KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) value;
        Intrinsics.checkNotNullParameter(keyframes, "$this$keyframes");
        // Every keyframe time below must lie within this duration. The last keyframe sits exactly
        // on it.
        keyframes.setDurationMillis(400);
        // No keyframe is set at 0 ms, so the first 50 ms run from whatever value the animation
        // starts at.
        keyframes.at(ValueClassBoxes.dp(24), 50);
        keyframes.at(ValueClassBoxes.dp(this.peakValue), 190);
        keyframes.at(ValueClassBoxes.dp(26), 330);
        keyframes.using(keyframes.at(ValueClassBoxes.dp(32), 400), EasingKt.getFastOutSlowInEasing());
        return Unit.INSTANCE;
    }
}
