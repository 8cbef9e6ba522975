package composeutil;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose's rememberSaveable(inputs, saver, key, init) as compiled code calls it,
 * without the key argument: hands on to the real one with key null (derived from the position).
 */
public final class SaveableRemember {
    private SaveableRemember() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, saver, (String) null, (Function0<Object>) init, composer, changed, defaults);
    }
}
