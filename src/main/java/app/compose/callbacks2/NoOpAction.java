package app.compose.callbacks2;

import base.UnitValue;
import kotlin.jvm.functions.Function0;

/**
 * Callback that does nothing and returns Unit.
 */
public final class NoOpAction implements Function0 {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
