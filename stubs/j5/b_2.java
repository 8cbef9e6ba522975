package j5;

import android.os.Build;
import android.provider.Settings;
import java.util.Arrays;
import java.util.Locale;

/**
 * Stand-in for FingerprintJS Android's Fingerprinter (minified j5.b_2): the fingerprint is the hash
 * of the device's hardware values (STABLE), plus its OS build values (OPTIMAL), plus its ANDROID_ID
 * (UNIQUE); the device id is Settings.Secure.ANDROID_ID ("" when the device has none).
 */
public final class b_2 {
    private final g_2 impl;

    public b_2(g_2 impl) {
        this.impl = impl;
    }

    String fingerprint(o5.a_2 stability, A6.c_2 hasher) {
        StringBuilder signals = new StringBuilder()
                .append(Build.MANUFACTURER).append('|').append(Build.MODEL).append('|').append(Build.BOARD)
                .append('|').append(Build.HARDWARE).append('|').append(Arrays.toString(Build.SUPPORTED_ABIS));
        if (stability != o5.a_2.STABLE) {
            signals.append('|').append(Build.VERSION.RELEASE).append('|').append(Build.VERSION.SDK_INT)
                    .append('|').append(Build.FINGERPRINT).append('|').append(Locale.getDefault());
        }
        if (stability == o5.a_2.UNIQUE) {
            signals.append('|').append(deviceId().a);
        }
        return hasher.hash(signals.toString());
    }

    a_2 deviceId() {
        String id = Settings.Secure.getString(impl.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return new a_2(id == null ? "" : id);
    }
}
