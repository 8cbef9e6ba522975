package app.web;

import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;

import animation.SlideTransitions;
import androidx.compose.animation.AnimatedContentTransitionScope;
import common.ChangedFlags;
import common.UnitValue;
import functions.ItemCallback;
import checks.ParamChecks;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavType;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

/**
 * kind selects the action. 0 returns a WebView to the pool, 1 builds a slide-in, 2 gives its
 * duration, 3 configures an int route argument, and others only null-check a String.
 */
public class SetupCallback implements ItemCallback {
    public final int kind;

    public SetupCallback(int i) {
        kind = i;
    }

    @Override // functions.ItemCallback
    public final Object invoke(Object obj) {
        Object unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                WebView wv = (WebView) obj;
                ParamChecks.checkNotNullParameter(wv, "it");
                WebViewPool pool = WebViewPool.instance;
                // Creates the shared pool on first use. The second read under the class lock stops
                // two threads from each creating one.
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
                    WebViewPool.detach(wv);
                    // A null original URL becomes the string "null", which is then tracked like
                    // any other URL.
                    String url = String.valueOf(wv.getOriginalUrl());
                    // A view that is not the pool's current one only queues its URL, unless that
                    // URL was already loaded.
                    if (!ParamChecks.areEqual(pool.currentView.get(), wv)) {
                        if (!pool.loadedUrls.contains(url)) {
                            pool.pendingUrls.addLast(url);
                        }
                    } else {
                        pool.reset();
                        Context context = wv.getContext();
                        ParamChecks.checkNotNullExpressionValue(context, "getContext(...)");
                        if (pool.warmViews.isEmpty()) {
                            // Warming waits until this thread's message queue goes idle, and
                            // happens only when no warm views are left.
                            Looper.myQueue().addIdleHandler(new WebViewWarmer(pool, context, 0));
                        }
                    }
                } catch (Exception e) {
                    // Any failure is logged under the pool's class name and swallowed, and the
                    // callback still returns normally.
                    ChangedFlags.logError(WebViewPool.class.getName(), String.valueOf(e.getMessage()));
                }
                return unitValue;
            case 1:
                AnimatedContentTransitionScope scope = (AnimatedContentTransitionScope) obj;
                ParamChecks.checkNotNullParameter(scope, "$this$NavHost");
                return SlideTransitions.slideIntoContainer(scope, 1, AnimationSpecKt.tween(350, 0, EasingKt.getFastOutSlowInEasing()));
            case 2:
                // Must match the 350 ms tween in kind 1.
                return 350L;
            case 3:
                NavArgumentBuilder navArgument = (NavArgumentBuilder) obj;
                ParamChecks.checkNotNullParameter(navArgument, "$this$navArgument");
                NavType intType = NavType.IntType;
                navArgument.setType(intType);
                Integer num = 0;
                navArgument.getClass();
                // Setting the default of 0 also marks it as present.
                navArgument.setDefaultValue(num);
                return unitValue;
            default:
                ParamChecks.checkNotNullParameter((String) obj, "it");
                return unitValue;
        }
    }
}
