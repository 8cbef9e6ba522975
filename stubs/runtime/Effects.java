package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's DisposableEffect(key1, key2, effect) as compiled code calls it. */
public final class Effects {
    private Effects() {
    }

    public static void disposableEffect(Object key1, Object key2, Function1<DisposableEffectScope, DisposableEffectResult> effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
