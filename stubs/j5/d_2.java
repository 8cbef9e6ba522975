package j5;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for FingerprintJS Android's background task of getFingerprint (minified j5.d_2): computes
 * the fingerprint at the given stability with the given hasher and hands it to the listener.
 */
public final class d_2 implements Runnable {
    private final b_2 fingerprinter;
    private final Function1<String, ?> listener;
    private final o5.a_2 stability;
    private final A6.c_2 hasher;

    public d_2(b_2 fingerprinter, Function1<String, ?> listener, Function1<String, ?> sameListener, o5.a_2 stability, A6.c_2 hasher) {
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
