package oknet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for the "OkNet" client wrapper's configure-once state, a library that no registry serves:
 * its default configure step ({@code defaultConfigure}, which leaves both builders as they are), a
 * lock ({@code lock}) and the configured flag ({@code configured}).
 */
public final class OkNetClient {
    public static final Function2<OkHttpClient.Builder, Retrofit.Builder, Unit> defaultConfigure = (client, retrofit) -> Unit.INSTANCE;
    public static final Object lock = new Object();
    public static boolean configured;

    private OkNetClient() {
    }
}
