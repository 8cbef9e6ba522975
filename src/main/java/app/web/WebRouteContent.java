/*
 * Composes the web page for one navigation destination: the constructor captures what the page
 * needs, and navigation calls invoke with the back-stack entry, whose url argument picks the page.
 */
package app.web;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.download.ui.DownloadViewModel;

import com.daldaro.browser.ui.web.WebViewNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The content of a web_view_route/{url} destination: the page for the entry's url (the url the
 * route was built for when the entry has none).
 */
public final class WebRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final String url;
    public final DownloadViewModel downloadViewModel;
    public final WebViewNavigator webViewNavigator;
    /**
     * As passed in invoke, action becomes WebScreen's onPageFinished, pairCallback its onPageTitle
     * and callback its onPageView.
     */
    public final Function0 action;
    public final Function2 pairCallback;
    public final Function1 callback;
    public final SnackbarHostState state;
    /**
     * The route's navigation, passed to WebScreen as its navigationHolder.
     */
    public final WebRouteCallbacks callbacks;

    public WebRouteContent(String url, DownloadViewModel downloadViewModel, WebViewNavigator webViewNavigator, Function0 action,
            Function2 pairCallback, Function1 callback, SnackbarHostState state, WebRouteCallbacks callbacks) {
        this.url = url;
        this.downloadViewModel = downloadViewModel;
        this.webViewNavigator = webViewNavigator;
        this.action = action;
        this.pairCallback = pairCallback;
        this.callback = callback;
        this.state = state;
        this.callbacks = callbacks;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        Bundle arguments = entry.getArguments();
        // A missing arguments bundle, or one without a url string, gives null here, and the url
        // captured at construction is used instead.
        String pageUrl = arguments != null ? arguments.getString("url") : null;
        WebScreenKt.WebScreen(pageUrl != null ? pageUrl : url, downloadViewModel, webViewNavigator, action, pairCallback, callback,
                state, callbacks, composer, 0);
        // Function4 has to return a value, so Unit.INSTANCE stands in for Kotlin's Unit result.
        return Unit.INSTANCE;
    }
}
