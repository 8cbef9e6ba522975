/*
 * Stores the tip text and changed bits of a SectionTitle call and, when invoked by Compose, calls
 * SettingsScreenKt.SectionTitle again with them.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionTitleRestart implements Function2 {
    public final String tip;
    public final int changed;

    public SectionTitleRestart(String tip, int changed) {
        this.tip = tip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Incoming flags are ignored, and the lowest bit set here forces the replayed call to run.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.SectionTitle(this.tip, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
