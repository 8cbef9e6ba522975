/*
 * Runs a no-argument action chosen by mode. Mode 0 runs a wrapped function, mode 1 starts a
 * coroutine in the web view navigator's scope, and every other mode dismisses a dialog controller.
 * target must have the type its mode casts to.
 */
package app.compose.callbacks;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorContinuation;

import app.web.DialogController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class NavigationAction implements Function0 {
    public final int mode;
    public final Object target;

    public NavigationAction(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                WebViewNavigator navigator = (WebViewNavigator) target;
                // A fresh continuation is built on every call, so repeated calls launch separate
                // coroutines.
                WebViewNavigatorContinuation continuation = new WebViewNavigatorContinuation(navigator, null);
                // Runs the navigation step in the navigator's coroutine scope
                BuildersKt.launch(navigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);
                // launch returns at once. The navigation step runs later on the scope, and this
                // action does not wait for it.
                return Unit.INSTANCE;
            }
            default: {
                ((DialogController) target).dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
