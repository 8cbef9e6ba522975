package app.compose.shorts;

import base.UnitValue;
import functions.VoidAction;

/**
 * Callback that does nothing and returns Unit.
 */
public final class NoOpAction implements VoidAction {
    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
