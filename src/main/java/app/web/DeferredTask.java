package app.web;

import android.webkit.WebView;

import logging.AppLogger;

/**
 * kind selects the action and the types of first and second. 0 loads a URL, and any kind beyond 4
 * swaps a surface texture.
 * Kinds 1 and up are library bodies (Sentry, Compose, media3) kept out of the build, see
 * DeferredTaskLibraryBodies.
 */
public final class DeferredTask implements Runnable {
    public final Object first;

    public final int kind;

    public final Object second;

    public DeferredTask(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AppLogger.log("代理设置成功");
                WebView webView = (WebView) first;
                String url = (String) second;
                // Posting runs loadUrl on the WebView's own thread instead of the caller's.
                webView.post(new DeferredActionRunnable(webView, 0, url));
                return;
        }
    }
}
