package app.home;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorContinuation;
import kotlin.jvm.functions.Function0;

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
                return C6.s_2.a;
            case 1:
                WebViewNavigator webViewNavigator = (WebViewNavigator) this.target;
                b7.e_2.b(webViewNavigator.scope, null, null, new WebViewNavigatorContinuation(webViewNavigator, null), 3);
                return C6.s_2.a;
            default:
                return ((MutableFloatState) this.target).getFloatValue();
        }
    }
}
