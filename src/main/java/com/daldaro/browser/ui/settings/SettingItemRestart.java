/*
 * Function2 that redraws one SettingItem on recomposition. It keeps the row's icon, title, onClick
 * and enabled flag together with the changed and defaults masks, and invoke calls
 * SettingsScreenKt.SettingItem again with the Composer it is given.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda for SettingItem.
 */
public final class SettingItemRestart implements Function2 {
    public final int changed;
    public final boolean enabled;
    public final Function0 onClick;
    public final int icon;
    public final String title;

    public SettingItemRestart(int icon, String title, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    public final int defaults;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The lowest bit is forced on in the stored mask, which then passes through
        // updateChangedFlags before the call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.SettingItem(this.icon, this.title, this.onClick, this.enabled, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
