/*
 * A small request and callback helper whose kind chooses the action. Kind 0 returns the
 * AsyncImagePainter.State it is given unchanged. Kind 1 only null-checks a string and returns
 * Unit. The other kinds set a fixed API path on an HttpRequest, and kind 3 also adds two fixed
 * query parameters.
 */
package app.media;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import coil.compose.AsyncImagePainter;

import network.HttpRequest;

public final class ApiRequestConfigurer implements Function1 {
    /**
     * Chooses the branch: 0 and 1 act on non-request values, 2 and 3 set their own paths, and any
     * other value sets the type-list path.
     */
    public final int kind;

    public ApiRequestConfigurer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                // The cast fails with ClassCastException if the value is not a State; otherwise
                // the same object is returned.
                return (AsyncImagePainter.State) value;
            case 1:
                // Throws if the string is null; otherwise nothing is done with it.
                Intrinsics.checkNotNullParameter((String) value, "it");
                return Unit.INSTANCE;
            case 2:
                HttpRequest apiUrlRequest = (HttpRequest) value;
                // Acts as a null check on the request.
                apiUrlRequest.getClass();
                apiUrlRequest.path = "/app/api/v1/config/apiUrl";
                return Unit.INSTANCE;
            case 3:
                HttpRequest clickAdRequest = (HttpRequest) value;
                clickAdRequest.getClass();
                clickAdRequest.path = "/app/api/v1/push/clickAd";
                // Both parameters are fixed values, whatever the caller passes.
                clickAdRequest.addParam("home", "0");
                clickAdRequest.addParam("url", "active");
                return Unit.INSTANCE;
            default:
                HttpRequest typeListRequest = (HttpRequest) value;
                typeListRequest.getClass();
                typeListRequest.path = "/app/api/v1/home/typeList";
                return Unit.INSTANCE;
        }
    }
}
