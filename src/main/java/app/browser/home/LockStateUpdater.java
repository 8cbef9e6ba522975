/*
 * Recomputes the lock flag from preferences, but only while the shared flag is set.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

public final class LockStateUpdater implements Function0 {
    public final Ref.BooleanRef flags;
    public final SharedPreferences prefs;
    public final MutableState lockState;

    public LockStateUpdater(Ref.BooleanRef flags, SharedPreferences prefs, MutableState lockState) {
        this.flags = flags;
        this.prefs = prefs;
        this.lockState = lockState;
    }

    @Override
    public final Object invoke() {
        // When flags.element is false nothing is read, and lockState keeps its previous value.
        if (flags.element) {
            SharedPreferences sharedPrefs = prefs;
            String password = sharedPrefs.getString("lock_password", "");
            boolean enabled = sharedPrefs.getBoolean("lock_enable", false);
            // Locked needs both a non-empty password and lock_enable; for example "1234" with
            // lock_enable false gives false, and so does an empty password with lock_enable true.
            Boolean locked = password != null && password.length() != 0 && enabled;
            lockState.setValue(locked);
        }
        return Unit.INSTANCE;
    }
}
