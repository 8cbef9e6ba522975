/*
 * Holds every argument of one ConfirmDialog call and, when invoked with a Composer, calls
 * SettingsScreenKt.ConfirmDialog again with those same values.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for ConfirmDialog.
 */
public final class ConfirmDialogRestart implements Function2 {
    public final Modifier modifier;
    /**
     * These are the changed bits of the original call, and invoke sets their lowest bit before
     * reusing them.
     */
    public final int changed;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final String message;
    public final String confirmText;
    public final String cancelText;

    public ConfirmDialogRestart(Modifier modifier, String title, String message, String confirmText, String cancelText, Function0 onConfirm, Function0 onCancel, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.changed = changed;
        this.defaultFlags = defaults;
    }

    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // The incoming flags argument is discarded. OR-ing 1 into the stored changed bits sets the
        // lowest bit, which Compose treats as a forced recomposition, so ConfirmDialog runs
        // instead of skipping.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Modifier modifier = this.modifier;
        String title = this.title;
        String message = this.message;
        String confirmText = this.confirmText;
        String cancelText = this.cancelText;
        Function0 confirm = this.onConfirm;
        Function0 cancel = this.onCancel;
        int defaults = this.defaultFlags;
        // defaultFlags is passed through untouched, and only the changed bits are adjusted.
        SettingsScreenKt.ConfirmDialog(modifier, title, message, confirmText, cancelText, confirm, cancel, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
