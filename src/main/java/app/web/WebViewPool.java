package app.web;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The one WebView pool. Its prepared WebViews (webViews, also named idleViews, warmViews and pool)
 * are filled by WebViewWarmer while the main thread is idle and taken by WebViewProvider, which
 * keeps the WebView it supplied for each url in cache. currentView is the WebView of the page on
 * show; a released WebView that is not the current one leaves its url in pendingUrls unless a
 * WebView for it is still kept (loadedUrls are the kept urls). cache.WebViewCache and
 * app.media.gallery.WebViewPool name this same pool.
 */
public class WebViewPool extends app.media.gallery.WebViewPool {
    public static WebViewPool instance;

    /**
     * These three names and webViews are one list, so a change made through any of them shows in
     * all.
     */
    public final ViewList idleViews = webViews;
    public final ViewList warmViews = webViews;
    public final ViewList pool = webViews;
    public final HashMap<String, WebView> cache = new HashMap<>();
    /**
     * A live view of cache's keys: it changes with cache, and removing a url here also removes its
     * WebView from cache.
     */
    public final Set<String> loadedUrls = cache.keySet();
    public final ArrayDeque<String> pendingUrls = new ArrayDeque<>();
    public WeakReference<WebView> currentView = new WeakReference<>(null);

    /**
     * Double-checked: the lock is taken only while instance is still null, and is checked again
     * inside it.
     */
    public static WebViewPool get() {
        WebViewPool pool = instance;
        if (pool == null) {
            synchronized (WebViewPool.class) {
                pool = instance;
                if (pool == null) {
                    pool = new WebViewPool();
                    instance = pool;
                }
            }
        }
        return pool;
    }

    /** Takes the WebView out of its parent, so that another one can show it. */
    public static void detach(WebView webView) {
        // A WebView with no parent, or a parent that is not a ViewGroup, is left as it is.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
    }

    /** A WebView set up for browsing: JavaScript, DOM storage, zoom, third-party cookies. */
    public static WebView create(Context context) {
        WebView webView = new WebView(context);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        WebSettings settings = webView.getSettings();
        // Throws if getSettings returns null, before any setting is applied.
        Intrinsics.checkNotNullExpressionValue(settings, "getSettings(...)");
        settings.setAllowFileAccess(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // Third-party cookies are allowed per WebView, so every WebView created here needs this
        // call.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        return webView;
    }

    /** Forgets the pages: the kept WebViews, the released urls and the current view. */
    public void reset() {
        // The prepared webViews stay in place; the kept WebViews only leave the map and are not
        // destroyed here.
        cache.clear();
        pendingUrls.clear();
        currentView = new WeakReference<>(null);
    }
}
