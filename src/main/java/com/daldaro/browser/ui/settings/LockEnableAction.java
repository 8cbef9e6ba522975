package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

/**
 * Turns the lock on: updates both UI states, persists the flags, then runs the cache callback
 * last, so it sees the saved preferences.
 */
public final class LockEnableAction implements Q6.a_2 {
    public final SharedPreferences action;
    public final MutableState app;
    public final Q6.a_2 cache;
    public final MutableState config;

    public LockEnableAction(MutableState app, MutableState config, SharedPreferences sharedPreferences, Q6.a_2 cache) {
        this.app = app;
        this.config = config;
        this.action = sharedPreferences;
        this.cache = cache;
    }

    @Override
    public final Object a() {
        this.app.setValue(Boolean.FALSE);
        this.config.setValue(Boolean.TRUE);
        SharedPreferences sharedPreferences = this.action;
        // Fails here when no SharedPreferences was supplied.
        R6.l_2.c(sharedPreferences);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean("lock_enable", true);
        // Resetting lock_tip_shown lets the tip appear again after enabling.
        editor.putBoolean("lock_tip_shown", false);
        // apply writes asynchronously; the in-memory editor values are visible at once.
        editor.apply();
        this.cache.a();
        return C6.s_2.a;
    }
}
