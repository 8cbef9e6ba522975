package app.search;

import com.daldaro.browser.ui.search.SearchCallbackEffect;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;


import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * For kind 0, scope is a LaunchScope and value a Function0 run in a launched coroutine. For other
 * kinds, scope is an Function1 and value a nullable String.
 */
public final class SearchActionLambda implements Function0 {
    public final int kind;
    public final Object scope;
    public final Object value;

    public SearchActionLambda(
            Object scope, int kind, Object value) {
        this.scope = scope;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                BuildersKt.launch((CoroutineScope) scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCallbackEffect((Function0) this.value, null));
                return Unit.INSTANCE;
            default:
                String text = (String)value;
                // A null value becomes the empty string, so the callback always receives a String.
                if (text == null) {
                    text = "";
                }

                Function1 callback = (Function1) scope;
                callback.invoke(text);
                return Unit.INSTANCE;
        }
    }
}
