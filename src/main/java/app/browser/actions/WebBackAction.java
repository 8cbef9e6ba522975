/*
 * Implements two back actions, picked by the constructor that built the object. The first form
 * runs the back callback, calls fetchSecret on the BrowserViewModel and clears the
 * DownloadViewModel's downloading flow. The second form steps the WebView back when it can.
 * Otherwise it pops the app-level WebHistory back stack, records the current URL on the forward
 * stack and loads the popped URL, or runs the back callback when no usable URL remains.
 */
package app.browser.actions;

import android.webkit.WebView;

import android.util.Log;
import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.daldaro.browser.BrowserViewModel;

import app.download.ui.DownloadViewModel;
import app.web.WebHistory;

public final class WebBackAction implements Function0 {
    public final int $all$flag;
    public final Function0 back;
    public final Object webView;
    public final Object callback;

    /**
     * Stores the BrowserViewModel in webView and the DownloadViewModel in callback, and fixes the
     * selector at 0.
     */
    public WebBackAction(Function0 back, BrowserViewModel viewModel, DownloadViewModel navigator) {
        this.back = back;
        this.webView = viewModel;
        this.callback = navigator;
        this.$all$flag = 0;
    }

    /**
     * Fixes the selector at 1, which the switch sends to the default branch.
     */
    public WebBackAction(WebView webView, Function1 callback, Function0 back) {
        this.webView = webView;
        this.callback = callback;
        this.back = back;
        this.$all$flag = 1;
    }

    @Override
    public final Object invoke() {
        switch (this.$all$flag) {
            case 0: {
                this.back.invoke();
                ((BrowserViewModel) this.webView).fetchSecret("0", "download");
                MutableStateFlow downloading = ((DownloadViewModel) this
                        .callback).downloading;
                // Atomically reset the downloading flag.
                Object object;
                do {
                    object = downloading.getValue();
                } while (!downloading.compareAndSet(object, Boolean.FALSE));
                break;
            }

            default: {
                WebView webView = (WebView) this.webView;
                Function1 loadUrl = (Function1) this.callback;
                Function0 nav = this.back;
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // The WebView has no history left: fall back to the app's own history.
                    WebHistory webHistory = WebHistory.getInstance();
                    String currentKey;
                    try {
                        // Any exception from the pop or the push lands in the catch with an empty
                        // key; because the pop runs first, a failed pop leaves the forward stack
                        // untouched.
                        currentKey = webHistory.backStack.removeLast();
                        webHistory.forwardStack.addLast(String.valueOf(webView.getOriginalUrl()));
                    } catch (Exception e) {
                        Log.e(WebHistory.class.getName(),
                                String.valueOf(e.getMessage()));
                        // On failure the WebView is recorded in WebHistory only through a weak
                        // reference, so this does not keep the view alive.
                        webHistory.webViewRef = new WeakReference<>(webView);
                        currentKey = "";
                    }

                    // A blank key, including the empty one set in the catch, means there is no
                    // earlier page, so control passes to the back callback.
                    if (!StringsKt.isBlank(currentKey)) {
                        loadUrl.invoke(currentKey);
                    } else {
                        nav.invoke();
                    }
                }
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
