package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Recomposition lambda for LockSwitch; the low bit of changed is always set before the call, so 0
 * becomes 1.
 */
public final class LockSwitchRestart implements Q6.p_2 {
    public final Q6.l_2 onUpdate;
    public final boolean checked;
    public final int changed;

    public LockSwitchRestart(boolean checked, Q6.l_2 onUpdate, int changed) {
        this.checked = checked;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = C6.u_2.u(this.changed | 1);
        SettingsScreenKt.LockSwitch(this.checked, this.onUpdate, composer, changedFlags);
        return C6.s_2.a;
    }
}
