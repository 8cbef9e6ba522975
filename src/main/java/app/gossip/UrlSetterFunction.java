package app.gossip;

import core.UnitValue;

import functions.ItemCallback;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.CoroutineContext;

import internal.ParamChecks;

import network.HttpRequest;

public final class UrlSetterFunction implements ItemCallback {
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
                ParamChecks.checkParameter(text, "it");
                return UnitValue.INSTANCE;
            case 1:
                String value = (String) input;
                ParamChecks.checkParameter(value, "it");
                return UnitValue.INSTANCE;
            case 2:
                HttpRequest createRequest = (HttpRequest) input;
                // The call rejects a null request before its path is assigned.
                createRequest.getClass();
                createRequest.path = "/app/api/v1/okm/create";
                return UnitValue.INSTANCE;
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
                return UnitValue.INSTANCE;
            default:
                ((Long) input).longValue();
                return UnitValue.INSTANCE;
        }
    }
}
