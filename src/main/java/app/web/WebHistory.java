package app.web;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/** The app's own page history, used when the WebView has none left: urls to go back and forward to. */
public final class WebHistory {
    private static WebHistory instance;

    public final ArrayDeque<String> backStack = new ArrayDeque<>();
    public final ArrayDeque<String> forwardStack = new ArrayDeque<>();
    /**
     * Held weakly, so the history never keeps a WebView alive; get() may return null.
     */
    public WeakReference<WebView> webViewRef = new WeakReference<>(null);

    /**
     * Synchronized, so concurrent first calls share one instance; the ArrayDeque stacks themselves
     * are not thread-safe.
     */
    public static synchronized WebHistory getInstance() {
        if (instance == null) {
            instance = new WebHistory();
        }
        return instance;
    }
}
