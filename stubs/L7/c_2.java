package L7;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** Stand-in for the minified "OkNet" client wrapper's interceptor: it passes each request on unchanged. */
public final class c_2 implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
