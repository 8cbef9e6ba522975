package J7;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Stand-in for part of the minified "OkNet" client wrapper, which no registry serves: {@code b} is
 * its default configure step, which leaves both builders as they are.
 */
public final class a_2 {
    public static final Function2<OkHttpClient.Builder, Retrofit.Builder, Unit> b = (client, retrofit) -> Unit.INSTANCE;

    private a_2() {
    }
}
