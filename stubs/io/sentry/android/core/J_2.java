package io.sentry.android.core;

import androidx.lifecycle.ViewModelKt;
import app.browser.home.NetworkCostSync;
import com.daldaro.browser.BrowserViewModel;
import java.util.TimerTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for an R8-merged java.util.TimerTask (Sentry's lifecycle timer task merged with the
 * app's own): kind 1 is the browser view model's 30 s network sync, which runs NetworkCostSync in
 * the view model's scope.
 */
public final class J_2 extends TimerTask {
    public final int kind;
    public final Object target;

    public J_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BrowserViewModel vm = (BrowserViewModel) target;
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<Object, Continuation<? super Unit>, Object>) (scope, c) -> new NetworkCostSync(vm).invoke(c));
        }
    }
}
