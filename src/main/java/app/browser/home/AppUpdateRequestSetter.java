/*
 * Points an HttpRequest at the app-update config endpoint by setting only its path;
 * request.getClass() makes a null request throw first.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import network.HttpRequest;

public final class AppUpdateRequestSetter implements Function1 {
    @Override
    public final Object invoke(Object value) {
        HttpRequest request = (HttpRequest) value;
        request.getClass();
        request.path = "/app/api/v1/config/appUpdate";
        return Unit.INSTANCE;
    }
}
