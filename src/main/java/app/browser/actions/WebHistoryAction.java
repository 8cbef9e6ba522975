/*
 * Runs one of three no-argument actions. Selector 0 passes a captured IndexItem to a Function1.
 * Selector 1 writes false into a MutableState and launches LoadDialogAdContinuation in the
 * BrowserViewModel's viewModelScope. The two-argument constructor sets selector 2, which moves
 * forward in the app-level WebHistory: it pops the forward stack, pushes the WebView's current URL
 * onto the back stack and loads the popped URL.
 */
package app.browser.actions;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;

import android.util.Log;
import androidx.lifecycle.ViewModelKt;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.IndexItem;

import app.browser.home.LoadDialogAdContinuation;
import app.web.WebHistory;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WebHistoryAction implements Function0 {
    public final int $all$flag;
    public final Object callback;
    public final Object view;

    /**
     * The parameter named context is stored in callback, and the one named callback is stored in
     * view.
     */
    public WebHistoryAction(Object context, int i, Object callback) {
        this.$all$flag = i;
        this.callback = context;
        this.view = callback;
    }

    public WebHistoryAction(WebView view, Function1 callback) {
        this.view = view;
        this.callback = callback;
        this.$all$flag = 2;
    }

    @Override
    public final Object invoke() {
        switch (this.$all$flag) {
            case 0 -> {
                ((Function1) this.callback).invoke((IndexItem) this.view);
            }

            case 1 -> {
                ((MutableState) this.view).setValue(false);
                BrowserViewModel vm = (BrowserViewModel) callback;
                // Launched in the view model's scope, so the coroutine is cancelled along with
                // that view model rather than tied to this action.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new LoadDialogAdContinuation(vm, null));
            }

            default -> {
                WebView webView = (WebView) this.view;
                Function1 loadUrl = (Function1) this.callback;
                WebHistory webHistory = WebHistory.getInstance();
                // Go forward: take the next page and remember the current one for going back.
                String currentKey;
                try {
                    currentKey = webHistory.forwardStack.removeLast();
                    webHistory.backStack.addLast(String.valueOf(webView.getOriginalUrl()));
                } catch (Exception e) {
                    Log.e(WebHistory.class.getName(), String.valueOf(e.getMessage()));
                    // An exception from either stack call leaves the key empty; since the pop runs
                    // first, a failed pop means nothing is pushed onto the back stack.
                    currentKey = "";
                }

                // A blank key loads nothing, and unlike the back action there is no fallback
                // callback.
                if (!StringsKt.isBlank(currentKey)) {
                    loadUrl.invoke(currentKey);
                }


            }

        }
        return Unit.INSTANCE;
    }
}
