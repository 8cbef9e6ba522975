package app.compose.callbacks2;

import animation.Easings;
import animation.KeyframesSpec;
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
        KeyframesSpec.Builder keyframes = (KeyframesSpec.Builder) value;
        ParamChecks.checkNotNullParameter(keyframes, "$this$keyframes");
        keyframes.durationMillis = 400;
        keyframes.at(new Dp(24), 50);
        keyframes.at(new Dp(this.peakValue), 190);
        keyframes.at(new Dp(26), 330);
        // Easing is set only on the last keyframe, so it shapes just the 330–400 ms segment.
        keyframes.at(new Dp(32), 400).easing = Easings.Standard;
        return UnitValue.INSTANCE;
    }
}
