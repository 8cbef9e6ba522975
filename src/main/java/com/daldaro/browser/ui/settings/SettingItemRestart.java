package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Recomposition lambda for SettingItem.
 */
public final class SettingItemRestart implements Q6.p_2 {
    public final int changed;
    public final boolean enabled;
    public final Q6.a_2 onClick;
    public final int icon;
    public final String title;

    public SettingItemRestart(int icon, String title, Q6.a_2 onClick, boolean enabled, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final int defaults;

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only changed gets the low bit forced; defaults passes through untouched.
        int changedFlags = C6.u_2.u(this.changed | 1);
        SettingsScreenKt.SettingItem(this.icon, this.title, this.onClick, this.enabled, composer, changedFlags, this.defaults);
        return C6.s_2.a;
    }
}
