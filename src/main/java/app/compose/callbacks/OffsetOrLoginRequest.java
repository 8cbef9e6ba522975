/*
 * Serves two roles, chosen by mode. Mode 0 is an offset lambda that turns two float states into a
 * rounded integer pixel offset. Any other mode fills an HttpRequest for a login endpoint with
 * optional account and password parameters.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import network.HttpRequest;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class OffsetOrLoginRequest implements Function1 {
    public final int mode;
    public final Object firstValue;
    public final Object secondValue;

    public OffsetOrLoginRequest(Object firstValue, int mode, Object secondValue) {
        this.mode = mode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                androidx.compose.ui.unit.Density offsetScope = (androidx.compose.ui.unit.Density) obj;
                Intrinsics.checkNotNullParameter(offsetScope, "$this$offset");
                // Each float is rounded to the nearest int, so 12.6 and -3.4 give IntOffset(13,
                // -3). The x state must hold a Number, and a NaN value makes roundToInt throw.
                long offset = androidx.compose.ui.unit.IntOffsetKt.IntOffset(MathKt.roundToInt(((Number) ((State) this.firstValue).getValue()).floatValue()),
                        MathKt.roundToInt(((MutableFloatState) this.secondValue).getFloatValue()));
                // The packed long is boxed into its value class so it can be returned as an
                // Object.
                return valueclasses.ValueClassBoxes.intOffset(offset);
            }
            default: {
                HttpRequest httpRequest = (HttpRequest) obj;
                httpRequest.path = "/app/api/v1/login/rand";
                String str = (String) this.firstValue;
                // A null account or password is simply left out, so the request can carry neither,
                // one or both of them.
                if (str != null) {
                    httpRequest.addParam("account", str);
                }
                String str2 = (String) this.secondValue;
                if (str2 != null) {
                    httpRequest.addParam("password", str2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
