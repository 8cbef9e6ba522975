package j5;

import android.content.Context;

/**
 * Stand-in for FingerprintJS Android's lazily built fingerprinter implementation (minified j5.g_2;
 * the library is served only outside Maven Central): holds the application context the signals are
 * read from.
 */
public final class g_2 {
    final Context context;

    public g_2(Context context, int unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
