package j5;

import kotlin.jvm.functions.Function1;

/** Stand-in for FingerprintJS Android's background task of getDeviceId (minified j5.c_2). */
public final class c_2 implements Runnable {
    private final b_2 fingerprinter;
    private final Function1<a_2, ?> listener;

    public c_2(b_2 fingerprinter, Function1<a_2, ?> listener, Function1<a_2, ?> sameListener) {
        this.fingerprinter = fingerprinter;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.invoke(fingerprinter.deviceId());
    }
}
