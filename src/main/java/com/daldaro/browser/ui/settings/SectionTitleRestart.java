package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;

/**
 * Recomposition lambda for SectionTitle, passing changed with its low bit set, so 2 becomes 3.
 */
public final class SectionTitleRestart implements Q6.p_2 {
    public final String tip;
    public final int changed;

    public SectionTitleRestart(String tip, int changed) {
        this.tip = tip;
        this.changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = C6.u_2.u(this.changed | 1);
        SettingsScreenKt.SectionTitle(this.tip, composer, changedFlags);
        return C6.s_2.a;
    }
}
