/*
 * Used as a Function0 callback. One invoke writes the lock flags to both the Compose states and
 * SharedPreferences, so the UI and the stored settings agree afterwards.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns the lock on: updates both UI states, persists the flags, then runs the onEnabled callback
 * last, so it sees the saved preferences.
 */
public final class LockEnableAction implements Function0 {
    public final SharedPreferences prefs;
    public final MutableState tipState;
    public final Function0 onEnabled;
    public final MutableState lockState;

    public LockEnableAction(MutableState tipState, MutableState lockState, SharedPreferences sharedPreferences, Function0 onEnabled) {
        this.tipState = tipState;
        this.lockState = lockState;
        this.prefs = sharedPreferences;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Object invoke() {
        this.tipState.setValue(Boolean.FALSE);
        this.lockState.setValue(Boolean.TRUE);
        SharedPreferences sharedPreferences = this.prefs;
        // A null prefs throws here, after both states have already changed but before anything is
        // saved or onEnabled runs.
        Intrinsics.checkNotNull(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lock_enable", true);
        editor.putBoolean("lock_tip_shown", false);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // onEnabled reads the new values even before the write finishes.
        editor.apply();
        this.onEnabled.invoke();
        return Unit.INSTANCE;
    }
}
