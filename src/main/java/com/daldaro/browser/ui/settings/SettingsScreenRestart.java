package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.download.ui.DownloadViewModel;
import com.daldaro.browser.BrowserViewModel;

/**
 * Recomposition lambda that re-invokes SettingsScreen with the captured arguments; the incoming flags
 * argument is read but ignored in favour of the stored flagValue.
 */
public final class SettingsScreenRestart implements Q6.p_2 {
    public final BrowserViewModel viewModel;
    public final int flagValue;
    public final Q6.a_2 getViewModel;
    public final DownloadViewModel handler;
    public final Q6.a_2 lock;
    public final boolean enabled;
    public final Q6.a_2 onUpdate;
    public final Q6.a_2 onClose;
    public final Modifier settings;
    public final int storage;

    public SettingsScreenRestart(Modifier modifier, boolean enabled, Q6.a_2 lock, Q6.a_2 onUpdate, Q6.a_2 onClose, Q6.a_2 getViewModel, BrowserViewModel viewModel, DownloadViewModel navigator, int flagValue, int storage) {
        this.settings = modifier;
        this.enabled = enabled;
        this.lock = lock;
        this.onUpdate = onUpdate;
        this.onClose = onClose;
        this.getViewModel = getViewModel;
        this.viewModel = viewModel;
        this.handler = navigator;
        this.flagValue = flagValue;
        this.storage = storage;
    }

    @Override
    public final Object f(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int defaults = this.storage;
        // The low bit is forced on before the flags are passed on, so a flagValue of 0 becomes 1
        // and 6 becomes 7.
        int changedFlags = C6.u_2.u(this.flagValue | 1);
        Modifier modifier = this.settings;
        boolean isEnabled = this.enabled;
        Q6.a_2 lockAction = this.lock;
        DownloadViewModel navigator = this.handler;
        // Argument order must match SettingsScreen's parameter list exactly, since every callback
        // shares the type Q6.a_2 and a swap would still compile.
        SettingsScreenKt.SettingsScreen(modifier, isEnabled, lockAction, this.onUpdate, this.onClose, this.getViewModel, this.viewModel, navigator, composer, changedFlags, defaults);
        return C6.s_2.a;
    }
}
