package animation;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Stand-in for a disguised name of Compose's EasingKt: Standard is FastOutSlowInEasing. */
public final class Easings {
    public static final Easing Standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
