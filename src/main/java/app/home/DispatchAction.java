/*
 * Runs one of three parameterless actions chosen by kind, casting the shared target to the type
 * that action needs. A target of the wrong type for its kind throws a class cast exception.
 */
package app.home;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorContinuation;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchAction implements Function0 {
    public final int kind;
    public final Object target;

    public DispatchAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableIntState) this.target).setIntValue(0);
                return Unit.INSTANCE;
            case 1:
                WebViewNavigator webViewNavigator = (WebViewNavigator) this.target;
                // Kind 1 launches a coroutine in the navigator's own scope and returns at once,
                // without waiting for it to finish.
                BuildersKt.launch(webViewNavigator.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WebViewNavigatorContinuation(webViewNavigator, null));
                return Unit.INSTANCE;
            default:
                // Any other kind returns the float state's current value, boxed, instead of Unit.
                return ((MutableFloatState) this.target).getFloatValue();
        }
    }
}
