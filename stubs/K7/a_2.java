package K7;

import okhttp3.OkHttpClient;

/**
 * Stand-in for part of the minified "OkNet" client wrapper, which no registry serves: {@code a}
 * applies the wrapper's default client settings for a base URL; the stand-in has none to add.
 */
public final class a_2 {
    private a_2() {
    }

    public static void a(OkHttpClient.Builder builder, String baseUrl) {
    }
}
