package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Runs action only when lockState is true; otherwise just sets tipState to true, and action is not called.
 */
public final class UnlockAction implements Function0 {
    public final MutableState lockState;
    public final MutableState tipState;
    public final Function0 action;

    public UnlockAction(Function0 action, MutableState lockState, MutableState tipState) {
        this.lockState = lockState;
        this.action = action;
        this.tipState = tipState;
    }

    @Override
    public final Object invoke() {
        if (((Boolean) this.lockState.getValue()).booleanValue()) {
            this.action.invoke();
        } else {
            this.tipState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
