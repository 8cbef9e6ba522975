package app.trace;

import java.io.IOException;

import m7.B_2;
import m7.C_2;
import m7.E_2;
import m7.F_2;
import m7.w_2;

/**
 * Wraps request and response bodies for byte tracing, but only when the request carries the
 * matching listener tag and actually has a body.
 */
public final class TraceInterceptor implements w_2 {
    @Override
    public final E_2 a(r7.f_2 chain) throws IOException {
        B_2 request = chain.e;
        TraceListener traceListener = (TraceListener) request.c(TraceListener.class);
        if (traceListener != null) {
            C_2 body = request.d;
            if (body != null) {
                B_2.a_2 builder = request.b();
                TracedRequestBody tracedRequestBody = new TracedRequestBody(body, traceListener);
                String method = request.b;
                builder.d(method, tracedRequestBody);
                // The new request is used for the call and for the response tag lookup, so the
                // tags must carry over in the builder.
                request = new B_2(builder);
            }
        }
        E_2 response = chain.b(request);
        // The response listener is read from the request, not the response.
        ResponseTraceListener responseListener = (ResponseTraceListener) request.c(ResponseTraceListener.class);
        if (responseListener != null) {
            F_2 responseBody = response.g;
            if (responseBody != null) {
                E_2.a_2 responseBuilder = response.c();
                responseBuilder.g = new TracedResponseBody(responseBody, responseListener);
                return responseBuilder.a();
            }
        }
        return response;
    }
}
