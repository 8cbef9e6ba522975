package app.supplier;

import Q6.a_2;
import okhttp3.OkHttpClient;

public final class StateFactory implements a_2 {
    @Override
    public final Object a() {
        // Each call returns a new instance, so callers never share state.
        return new OkHttpClient();
    }
}
