/*
 * OkHttp interceptor that adds progress reporting when the caller tags a request. A TraceListener
 * tag wraps the request body for upload counting, and a ResponseTraceListener tag wraps the
 * response body for download counting. Untagged requests and responses, and those without a body,
 * pass through unchanged.
 */
package app.trace;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class TraceInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        TraceListener traceListener = request.tag(TraceListener.class);
        if (traceListener != null) {
            RequestBody body = request.body();
            if (body != null) {
                Request.Builder builder = request.newBuilder();
                TracedRequestBody tracedRequestBody = new TracedRequestBody(body, traceListener);
                String method = request.method();
                // Rebuilding keeps the original method and, through newBuilder, the request's
                // tags.
                builder.method(method, tracedRequestBody);
                request = builder.build();
            }
        }
        Response response = chain.proceed(request);
        // The tag is read from the request actually sent, which still carries the caller's tags.
        ResponseTraceListener responseListener = request.tag(ResponseTraceListener.class);
        if (responseListener != null) {
            ResponseBody responseBody = response.body();
            if (responseBody != null) {
                Response.Builder responseBuilder = response.newBuilder();
                responseBuilder.body(new TracedResponseBody(responseBody, responseListener));
                return responseBuilder.build();
            }
        }
        return response;
    }
}
