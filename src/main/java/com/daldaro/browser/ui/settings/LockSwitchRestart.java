/*
 * Captures one LockSwitch call's checked value, update callback and changed bits, and replays that
 * call when Compose invokes it with a Composer.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LockSwitchRestart implements Function2 {
    public final Function1 onUpdate;
    public final boolean checked;
    public final int changed;

    public LockSwitchRestart(boolean checked, Function1 onUpdate, int changed) {
        this.checked = checked;
        this.onUpdate = onUpdate;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The passed flags are ignored. Setting the lowest bit of the stored changed value forces
        // LockSwitch to run rather than skip.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SettingsScreenKt.LockSwitch(this.checked, this.onUpdate, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
