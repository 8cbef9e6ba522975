package com.fingerprintjs.android.fingerprint;

import android.content.Context;

/**
 * Stand-in for FingerprintJS Android's fingerprinter implementation (the library is served only
 * outside Maven Central): holds the application context the signals are read from.
 */
public final class FingerprinterImpl {
    final Context context;

    public FingerprinterImpl(Context context, int unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
