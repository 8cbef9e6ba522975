/*
 * One-argument callback with two roles chosen by kind. Kind 0 compares an entered password with
 * the stored lock_password and unlocks by setting the state to false on a match. Any other kind
 * fills an HttpRequest for the ad-click push endpoint.
 */
package app.browser.home;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import android.content.SharedPreferences;

import network.HttpRequest;

public final class LockPasswordOrAdClick implements Function1 {
    /**
     * With kind 0, first must be SharedPreferences and second a MutableState; with any other kind,
     * both must be Strings.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public LockPasswordOrAdClick(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    String input = (String) value;
                    Intrinsics.checkNotNullParameter(input, "it");
                    // When no password is stored the default is an empty string, so only an empty
                    // input matches; a mismatch leaves the state unchanged.
                    if (input.equals(((SharedPreferences) first).getString("lock_password", ""))) {
                        Boolean locked = Boolean.FALSE;
                        ((MutableState) second).setValue(locked);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    HttpRequest request = (HttpRequest) value;
                    request.getClass();
                    request.path = "/app/api/v1/push/clickAd";
                    // first is sent as "home" and second as "url", in that order.
                    request.addParam("home", (String) first);
                    request.addParam("url", (String) second);
                    return Unit.INSTANCE;
                }
        }
    }
}
