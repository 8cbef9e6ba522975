package com.fingerprintjs.android.fingerprint;

import android.os.Build;
import android.provider.Settings;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for FingerprintJS Android's Fingerprinter: the fingerprint is the hash of the device's
 * hardware values (STABLE), plus its OS build values (OPTIMAL), plus its ANDROID_ID (UNIQUE); the
 * device id is Settings.Secure.ANDROID_ID ("" when the device has none).
 */
public final class Fingerprinter {
    private final FingerprinterImpl impl;

    public Fingerprinter(FingerprinterImpl impl) {
        this.impl = impl;
    }

    String fingerprint(StabilityLevel stability, MurMur3x64x128Hasher hasher) {
        StringBuilder signals = new StringBuilder()
                .append(Build.MANUFACTURER).append('|').append(Build.MODEL).append('|').append(Build.BOARD)
                .append('|').append(Build.HARDWARE).append('|').append(Arrays.toString(Build.SUPPORTED_ABIS));
        if (stability != StabilityLevel.STABLE) {
            signals.append('|').append(Build.VERSION.RELEASE).append('|').append(Build.VERSION.SDK_INT)
                    .append('|').append(Build.FINGERPRINT).append('|').append(Locale.getDefault());
        }
        if (stability == StabilityLevel.UNIQUE) {
            signals.append('|').append(deviceId().deviceId);
        }
        return hasher.hash(signals.toString());
    }

    DeviceIdResult deviceId() {
        String id = Settings.Secure.getString(impl.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new DeviceIdResult(id == null ? "" : id);
    }
}
