/*
 * Groups five small callbacks chosen by kind. Kind 0 hands a finished WebView back to WebViewPool.
 * Kind 1 builds a 350 ms slide-in transition for a NavHost, and kind 2 returns that duration, 350,
 * as a Long. Kind 3 makes a navigation argument an Int with a default of 0, and any other kind
 * only checks that its String argument is non-null.
 */
package app.web;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import animation.SlideTransitions;
import androidx.compose.animation.AnimatedContentTransitionScope;
import android.util.Log;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

public class SetupCallback implements Function1 {
    public final int kind;

    public SetupCallback(int kind) {
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                WebView webView = (WebView) obj;
                Intrinsics.checkNotNullParameter(webView, "it");
                WebViewPool pool = WebViewPool.instance;
                // The shared pool is created lazily with double-checked locking, and the second
                // read inside the lock stops two threads from each creating one.
                if (pool == null) {
                    synchronized (WebViewPool.class) {
                        pool = WebViewPool.instance;
                        if (pool == null) {
                            pool = new WebViewPool();
                            WebViewPool.instance = pool;
                        }
                    }
                }
                try {
                    WebViewPool.detach(webView);
                    // String.valueOf turns a null original URL into "null", which is then queued
                    // or compared like any other URL.
                    String url = String.valueOf(webView.getOriginalUrl());
                    // A view that is not the pool's current one has its URL queued once, skipped
                    // if it was already loaded, while releasing the current view resets the pool
                    // instead.
                    if (!Intrinsics.areEqual(pool.currentView.get(), webView)) {
                        if (!pool.loadedUrls.contains(url)) {
                            pool.pendingUrls.addLast(url);
                        }
                    } else {
                        pool.reset();
                        Context context = webView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        if (pool.warmViews.isEmpty()) {
                            // Warming waits until this thread's message queue is idle, and
                            // Looper.myQueue needs a looper on the calling thread, with any
                            // failure logged below.
                            Looper.myQueue().addIdleHandler(new WebViewWarmer(pool, context, 0));
                        }
                    }
                } catch (Exception e) {
                    // Errors are logged under the pool's class name and swallowed, so the callback
                    // still returns Unit.
                    Log.e(WebViewPool.class.getName(), String.valueOf(e.getMessage()));
                }
                return unitValue;
            case 1:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$NavHost");
                // Direction argument 1 with a tween of 350 ms, no delay and fast-out-slow-in
                // easing.
                return SlideTransitions.slideIntoContainer(scope, 1, AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()));
            case 2:
                return 350L;
            case 3:
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
                NavType intType = NavType.IntType;
                navArgument.setType(intType);
                Integer num = 0;
                navArgument.getClass();
                // Setting the default of 0 also marks it as present.
                navArgument.setDefaultValue(num);
                return unitValue;
            default:
                Intrinsics.checkNotNullParameter((String) obj, "it");
                return unitValue;
        }
    }
}
