package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

/**
 * Clears state and sets config before running lock, so the callback sees the updated values.
 */
public final class ResetAction implements Q6.a_2 {
    public final MutableState config;
    public final Q6.a_2 lock;
    public final MutableState state;

    public ResetAction(Q6.a_2 lock, MutableState state, MutableState config) {
        this.state = state;
        this.lock = lock;
        this.config = config;
    }

    @Override
    public final Object a() {
        this.state.setValue(Boolean.FALSE);
        this.config.setValue(Boolean.TRUE);
        this.lock.a();
        return C6.s_2.a;
    }
}
