package app.gossip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import network.HttpRequest;

public final class UrlSetterFunction implements Function1 {
    public final int variant;

    public UrlSetterFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object input) {
        // Variants 0, 1 and 5 only check their argument and return Unit. Variants 2 and 4 set a
        // request path, and variant 3 narrows a coroutine context element to its dispatcher.
        switch (this.variant) {
            case 0:
                String text = (String) input;
                Intrinsics.checkNotNullParameter(text, "it");
                return Unit.INSTANCE;
            case 1:
                String value = (String) input;
                Intrinsics.checkNotNullParameter(value, "it");
                return Unit.INSTANCE;
            case 2:
                HttpRequest createRequest = (HttpRequest) input;
                // The call rejects a null request before its path is assigned.
                createRequest.getClass();
                createRequest.path = "/app/api/v1/okm/create";
                return Unit.INSTANCE;
            case 3:
                CoroutineContext.Element it = (CoroutineContext.Element) input;
                CoroutineDispatcher dispatcher;
                // Any element that is not a CoroutineDispatcher gives null, so callers can use this as a
                // filter.
                if (it instanceof CoroutineDispatcher) {
                    dispatcher = (CoroutineDispatcher) it;
                } else {
                    dispatcher = null;
                }
                return dispatcher;
            case 4:
                HttpRequest flowRequest = (HttpRequest) input;
                flowRequest.getClass();
                flowRequest.path = "/app/api/v1/okm/getFlow";
                return Unit.INSTANCE;
            default:
                ((Long) input).longValue();
                return Unit.INSTANCE;
        }
    }
}
