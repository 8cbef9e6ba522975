/*
 * Configures an HttpRequest for a fixed endpoint and adds the captured id as a text parameter
 * named id.
 */
package app.compose.callbacks;

import network.HttpRequest;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class UjnDeiRequestSetter implements Function1 {
    public final int itemId;

    public UjnDeiRequestSetter(int id) {
        this.itemId = id;
    }

    @Override
    public final Object invoke(Object obj) {
        HttpRequest httpRequest = (HttpRequest) obj;
        httpRequest.path = "/app/api/v1/ujn/dei";
        // The int is written in decimal, so 42 becomes "42" and a negative id keeps its minus
        // sign.
        httpRequest.addParam("id", String.valueOf(itemId));
        return Unit.INSTANCE;
    }
}
