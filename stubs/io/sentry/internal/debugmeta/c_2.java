package io.sentry.internal.debugmeta;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Saver(save, restore) (R8 put its class under this name): a Saver that
 * hands on to the two given functions.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class c_2 implements Saver<Object, Object> {
    private final Function2 save;
    private final Function1 restore;

    public c_2(Function2 save, Function1 restore) {
        this.save = save;
        this.restore = restore;
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        return save.invoke(scope, value);
    }

    @Override
    public Object restore(Object value) {
        return restore.invoke(value);
    }
}
