package app.browser.actions;

import android.webkit.WebView;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.daldaro.browser.BrowserViewModel;

import app.download.ui.DownloadViewModel;
import app.web.WebHistory;

/**
 * Flag 0 handles leaving the download page; flag 1 goes back in the WebView, then in the app
 * history.
 */
public final class WebBackAction implements Q6.a_2 {
    public final int $all$flag;
    public final Q6.a_2 back;
    public final Object webView;
    public final Object callback;

    /**
     * Flag 0 stores the view model in the webView field and the navigator in callback.
     */
    public WebBackAction(Q6.a_2 back, BrowserViewModel viewModel, DownloadViewModel navigator) {
        this.back = back;
        this.webView = viewModel;
        this.callback = navigator;
        this.$all$flag = 0;
    }

    public WebBackAction(WebView webView, Q6.l_2 callback, Q6.a_2 back) {
        this.webView = webView;
        this.callback = callback;
        this.back = back;
        this.$all$flag = 1;
    }

    @Override
    public final Object a() {
        switch (this.$all$flag) {
            case 0: {
                // back runs before the fetch and before the flag reset.
                this.back.a();
                ((BrowserViewModel) this.webView).fetchSecret("0", "download");
                MutableStateFlow downloading = ((DownloadViewModel) this
                        .callback).downloading;
                // Atomically reset the downloading flag.
                Object object;
                do {
                    // Compare-and-set loop: retry until false is stored over the value last read.
                    object = downloading.getValue();
                } while (!downloading.compareAndSet(object, Boolean.FALSE));
                break;
            }

            default: {
                WebView webView = (WebView) this.webView;
                Q6.l_2 loadUrl = (Q6.l_2) this.callback;
                Q6.a_2 nav = this.back;
                // The WebView's own history comes first; the app stacks are used only once it has
                // none.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    // The WebView has no history left: fall back to the app's own history.
                    WebHistory webHistory = WebHistory.getInstance();
                    String currentKey;
                    try {
                        // An empty back stack throws here, before the current URL is pushed onto
                        // the forward stack.
                        currentKey = webHistory.backStack.removeLast();
                        webHistory.forwardStack.addLast(String.valueOf(webView.getOriginalUrl()));
                    } catch (Exception e) {
                        C6.u_2.j(WebHistory.class.getName(),
                                String.valueOf(e.getMessage()));
                        // On failure the WebView is saved as a weak reference so the instance is
                        // not kept alive by it.
                        webHistory.webViewRef = new WeakReference<>(webView);
                        currentKey = "";
                    }

                    // With no stored page, nav runs instead of loading.
                    if (!Z6.p_2.h0(currentKey)) {
                        loadUrl.b(currentKey);
                    } else {
                        nav.a();
                    }
                }
                break;
            }

        }
        return C6.s_2.a;
    }
}
