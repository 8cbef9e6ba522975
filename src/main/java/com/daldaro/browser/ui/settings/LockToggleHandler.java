/*
 * Switch callback that copies the new Boolean into enabledState and, only when that value is
 * false, also sets hintState to true. Turning it on leaves hintState as it was.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LockToggleHandler implements Function1 {
    public final MutableState enabledState;
    public final MutableState hintState;

    public LockToggleHandler(MutableState enabledState, MutableState hintState) {
        this.enabledState = enabledState;
        this.hintState = hintState;
    }

    @Override
    public final Object invoke(Object value) {
        // A null argument throws on unboxing.
        boolean enabled = ((Boolean) value).booleanValue();
        this.enabledState.setValue(Boolean.valueOf(enabled));
        if (!enabled) {
            this.hintState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
