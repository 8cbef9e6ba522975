package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

/**
 * Turns the lock on: updates both UI states, persists the flags, then runs the onEnabled callback
 * last, so it sees the saved preferences.
 */
public final class LockEnableAction implements Q6.a_2 {
    public final SharedPreferences prefs;
    public final MutableState tipState;
    public final Q6.a_2 onEnabled;
    public final MutableState lockState;

    public LockEnableAction(MutableState tipState, MutableState lockState, SharedPreferences sharedPreferences, Q6.a_2 onEnabled) {
        this.tipState = tipState;
        this.lockState = lockState;
        this.prefs = sharedPreferences;
        this.onEnabled = onEnabled;
    }

    @Override
    public final Object a() {
        this.tipState.setValue(Boolean.FALSE);
        this.lockState.setValue(Boolean.TRUE);
        SharedPreferences sharedPreferences = this.prefs;
        // Fails here when no SharedPreferences was supplied.
        R6.l_2.c(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lock_enable", true);
        // Resetting lock_tip_shown lets the tip appear again after enabling.
        editor.putBoolean("lock_tip_shown", false);
        // apply writes asynchronously; the in-memory editor values are visible at once.
        editor.apply();
        this.onEnabled.a();
        return C6.s_2.a;
    }
}
