/*
 * Function0 with two behaviours selected by kind: kind 0 clears a Boolean MutableState, and any
 * other kind parses cache directives from a CacheResponse's headers.
 */
package com.daldaro.browser.ui.settings;

import androidx.compose.runtime.MutableState;
import coil.network.CacheResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import okhttp3.CacheControl;

public final class FlagAction implements Function0 {
    public final int kind;
    public final Object target;

    public FlagAction(int kind, Object value) {
        this.kind = kind;
        this.target = value;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        switch (this.kind) {
            case 0:
                ((MutableState) target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                CacheControl.Companion instance = CacheControl.Companion;
                // This branch returns the parsed CacheControl instead of Unit, so callers of
                // non-zero kinds get a value back.
                return CacheControl.Companion.parse(((CacheResponse) target).getResponseHeaders());
        }
    }
}
