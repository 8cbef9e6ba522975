package app.home2;

import V.m0_2;

/**
 * Runs action only when app is true; otherwise just sets config to true, and action is not called.
 */
public final class UnlockAction implements Q6.a_2 {
    public final m0_2 app;
    public final m0_2 config;
    public final Q6.a_2 action;

    public UnlockAction(Q6.a_2 action, m0_2 app, m0_2 config) {
        this.app = app;
        this.action = action;
        this.config = config;
    }

    @Override
    public final Object a() {
        if (((Boolean) this.app.getValue()).booleanValue()) {
            this.action.a();
        } else {
            this.config.setValue(Boolean.TRUE);
        }
        return C6.s_2.a;
    }
}
