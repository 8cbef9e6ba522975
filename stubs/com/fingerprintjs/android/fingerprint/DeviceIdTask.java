package com.fingerprintjs.android.fingerprint;

import kotlin.jvm.functions.Function1;

/** Stand-in for FingerprintJS Android's background task of getDeviceId: hands the device id to the listener. */
public final class DeviceIdTask implements Runnable {
    private final Fingerprinter fingerprinter;
    private final Function1<DeviceIdResult, ?> listener;

    public DeviceIdTask(Fingerprinter fingerprinter, Function1<DeviceIdResult, ?> listener, Function1<DeviceIdResult, ?> sameListener) {
        this.fingerprinter = fingerprinter;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.invoke(fingerprinter.deviceId());
    }
}
