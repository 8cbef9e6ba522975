package oknet;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the "OkNet" client wrapper's default client settings, which no registry serves:
 * {@code apply} applies them for a base URL; the stand-in has none to add.
 */
public final class ClientDefaults {
    private ClientDefaults() {
    }

    public static void apply(OkHttpClient.Builder builder, String baseUrl) {
    }
}
