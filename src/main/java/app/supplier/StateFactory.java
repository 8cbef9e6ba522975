/*
 * Supplies a new OkHttpClient with default settings on every call.
 */
package app.supplier;

import kotlin.jvm.functions.Function0;
import okhttp3.OkHttpClient;

public final class StateFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new OkHttpClient();
    }
}
