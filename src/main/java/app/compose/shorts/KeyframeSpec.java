package app.compose.shorts;

import animation.Easings;
import androidx.compose.animation.core.KeyframesSpec;
import base.UnitValue;
import checks.ParamChecks;
import functions.ItemCallback;
import unit.Dp;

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
        keyframes.at(Dp.of(24), 50);
        keyframes.at(Dp.of(this.peakValue), 190);
        keyframes.at(Dp.of(26), 330);
        // Easing is set only on the last keyframe, so it shapes just the 330–400 ms segment.
        keyframes.using(keyframes.at(Dp.of(32), 400), Easings.Standard);
        return UnitValue.INSTANCE;
    }
}
