package app.home2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs action only when app is true; otherwise just sets config to true, and action is not called.
 */
public final class UnlockAction implements Function0 {
    public final MutableState app;
    public final MutableState config;
    public final Function0 action;

    public UnlockAction(Function0 action, MutableState app, MutableState config) {
        this.app = app;
        this.action = action;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.app.getValue()).booleanValue()) {
            this.action.invoke();
        } else {
            this.config.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
