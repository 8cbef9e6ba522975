package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

/**
 * Runs action only when app is true; otherwise just sets config to true, and action is not called.
 */
public final class UnlockAction implements Q6.a_2 {
    public final MutableState app;
    public final MutableState config;
    public final Q6.a_2 action;

    public UnlockAction(Q6.a_2 action, MutableState app, MutableState config) {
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
