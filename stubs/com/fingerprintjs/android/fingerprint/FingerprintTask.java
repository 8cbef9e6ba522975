package com.fingerprintjs.android.fingerprint;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for FingerprintJS Android's background task of getFingerprint: computes the fingerprint
 * at the given stability with the given hasher and hands it to the listener.
 */
public final class FingerprintTask implements Runnable {
    private final Fingerprinter fingerprinter;
    private final Function1<String, ?> listener;
    private final StabilityLevel stability;
    private final MurMur3x64x128Hasher hasher;

    public FingerprintTask(Fingerprinter fingerprinter, Function1<String, ?> listener, Function1<String, ?> sameListener,
            StabilityLevel stability, MurMur3x64x128Hasher hasher) {
        this.fingerprinter = fingerprinter;
        this.listener = listener;
        this.stability = stability;
        this.hasher = hasher;
    }

    @Override
    public void run() {
        listener.invoke(fingerprinter.fingerprint(stability, hasher));
    }
}
