package app.compose.callbacks2;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.KeyframesSpec;
import base.UnitValue;
import checks.ParamChecks;
import functions.ItemCallback;
import valueclasses.ValueClassBoxes;

/**
 * Keyframe timeline that dips to 24 dp, reaches peakValue at 190 ms, then settles to 32 dp by 400
 * ms.
 */
public final class KeyframeSpec implements ItemCallback {

    public final float peakValue;

    public KeyframeSpec(float peakValue) {
        this.peakValue = peakValue;
    }

    @Override
    public final Object invoke(Object value) {
        KeyframesSpec.KeyframesSpecConfig keyframes = (KeyframesSpec.KeyframesSpecConfig) value;
        ParamChecks.checkNotNullParameter(keyframes, "$this$keyframes");
        keyframes.setDurationMillis(400);
        keyframes.at(ValueClassBoxes.dp(24), 50);
        keyframes.at(ValueClassBoxes.dp(this.peakValue), 190);
        keyframes.at(ValueClassBoxes.dp(26), 330);
        // Easing is set only on the last keyframe, so it shapes just the 330–400 ms segment.
        keyframes.using(keyframes.at(ValueClassBoxes.dp(32), 400), EasingKt.getFastOutSlowInEasing());
        return UnitValue.INSTANCE;
    }
}
