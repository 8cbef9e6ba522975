package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.download.ui.DownloadViewModel;
import com.daldaro.browser.BrowserViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda that re-invokes SettingsScreen with the captured arguments; the incoming flags
 * argument is read but ignored in favour of the stored flagValue.
 */
public final class SettingsScreenRestart implements Function2 {
    public final BrowserViewModel viewModel;
    public final int flagValue;
    public final Function0 getViewModel;
    public final DownloadViewModel handler;
    public final Function0 lock;
    public final boolean enabled;
    public final Function0 onUpdate;
    public final Function0 onClose;
    public final Modifier settings;
    public final int storage;

    /**
     * lock, onUpdate, onClose and getViewModel go to SettingsScreen's onSetPassword,
     * onDesktopIcon, onBack and onDownloads, in that order.
     */
    public SettingsScreenRestart(Modifier modifier, boolean enabled, Function0 lock, Function0 onUpdate, Function0 onClose, Function0 getViewModel, BrowserViewModel viewModel, DownloadViewModel navigator, int flagValue, int storage) {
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
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // storage is forwarded unchanged as the defaults argument. Only flagValue gets the low
        // bit.
        int defaults = this.storage;
        // The low bit is forced on before the flags are passed on, so a flagValue of 0 becomes 1
        // and 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flagValue | 1);
        Modifier modifier = this.settings;
        boolean isEnabled = this.enabled;
        Function0 lockAction = this.lock;
        DownloadViewModel navigator = this.handler;
        // Argument order must match SettingsScreen's parameter list exactly, since every callback
        // shares the type Function0 and a swap would still compile.
        SettingsScreenKt.SettingsScreen(modifier, isEnabled, lockAction, this.onUpdate, this.onClose, this.getViewModel, this.viewModel, navigator, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
