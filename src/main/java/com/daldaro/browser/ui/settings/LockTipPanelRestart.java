/*
 * Replays one of two composable calls with stored arguments, and kind chooses which: kind 0 calls
 * SettingsScreenKt.LockTipPanel, kind 1 calls M4.m_2.a. Both paths read the incoming flags only to
 * discard them, then pass the stored changed bits with the lowest bit set.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import app.browser.actions.LockTipAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two constructors pick kind: the four-argument LockTipAction form sets 0, the Function0 form sets 1.
 * action and state are cast back to the types the chosen constructor stored.
 */
public final class LockTipPanelRestart implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;
    public final h0.h_2 modifier;
    /**
     * Holds a LockEnableAction for kind 0 and an M4.n_2 for kind 1, so its static type is Object.
     */
    public final Object state;

    public LockTipPanelRestart(h0.h_2 modifier, LockTipAction lockTipAction, LockEnableAction lockEnableAction, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.action = lockTipAction;
        this.state = lockEnableAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        V.j_2 composer = (V.j_2) composerArg;
        ((Number) flagsArg).intValue();
        // default is reached only for kind 1, the sole other value a constructor sets.
        switch (kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.LockTipPanel(this.modifier, (LockTipAction) this.action, (LockEnableAction) this.state, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int otherChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // This call takes action before modifier, the reverse of the LockTipPanel call.
                M4.m_2.a(this.action, this.modifier, (M4.n_2) this.state, composer, otherChangedFlags);
                return Unit.INSTANCE;
        }
    }

    public LockTipPanelRestart(Function0 action, h0.h_2 modifier, M4.n_2 state, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.action = action;
        this.state = state;
        this.changed = changed;
    }
}
