package com.fingerprintjs.android.fingerprint;

import android.util.Log;

/** Stand-in for FingerprintJS Android's error log: error(t) logs the throwable to logcat. */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable t) {
        Log.e("FingerprintJS", "please report", t);
    }
}
