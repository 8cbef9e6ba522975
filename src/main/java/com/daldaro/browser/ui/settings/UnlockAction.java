package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

/**
 * Runs action only when lockState is true; otherwise just sets tipState to true, and action is not called.
 */
public final class UnlockAction implements Q6.a_2 {
    public final MutableState lockState;
    public final MutableState tipState;
    public final Q6.a_2 action;

    public UnlockAction(Q6.a_2 action, MutableState lockState, MutableState tipState) {
        this.lockState = lockState;
        this.action = action;
        this.tipState = tipState;
    }

    @Override
    public final Object a() {
        if (((Boolean) this.lockState.getValue()).booleanValue()) {
            this.action.a();
        } else {
            this.tipState.setValue(Boolean.TRUE);
        }
        return C6.s_2.a;
    }
}
