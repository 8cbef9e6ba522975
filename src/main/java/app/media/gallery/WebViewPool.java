package app.media.gallery;

/** The WebView pool under the name the browser activity uses (see app.web.WebViewPool). */
public class WebViewPool extends cache.WebViewCache {
    /**
     * Delegates to app.web.WebViewPool.get(), so callers of either name get the same result.
     */
    public static app.web.WebViewPool get() {
        return app.web.WebViewPool.get();
    }
}
