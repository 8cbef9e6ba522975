/*
 * Callback that sets state to false and config to true, then runs lock. Because lock runs last, it
 * sees both updated values.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetAction implements Function0 {
    public final MutableState config;
    public final Function0 lock;
    public final MutableState state;

    public ResetAction(Function0 lock, MutableState state, MutableState config) {
        this.state = state;
        this.lock = lock;
        this.config = config;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        this.config.setValue(Boolean.TRUE);
        this.lock.invoke();
        return Unit.INSTANCE;
    }
}
