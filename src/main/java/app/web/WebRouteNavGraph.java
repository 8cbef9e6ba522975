/*
 * Builds the navigation graph inside NavHost. Given a NavGraphBuilder, it registers the
 * "web_view_route/{url}" destination, whose content is a WebRouteContent built from the captured
 * URL, download view model, navigator, callbacks and snackbar state. Each call adds this one
 * destination and returns Unit.
 */
package app.web;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;

import app.download.ui.DownloadViewModel;

import com.daldaro.browser.ui.web.WebViewNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class WebRouteNavGraph implements Function1 {
  public final String url;
  public final DownloadViewModel downloadViewModel;
  public final WebViewNavigator webViewNavigator;
  public final Function0 action;
  public final Function2 pairCallback;
  public final Function1 callback;
  public final SnackbarHostState state;
  public final WebRouteCallbacks callbacks;

  public WebRouteNavGraph(
          String url, DownloadViewModel downloadViewModel, WebViewNavigator webViewNavigator, Function0 action, Function2 pairCallback, Function1 callback, SnackbarHostState state, WebRouteCallbacks callbacks) {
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
  public final Object invoke(Object obj) {
    NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
    // The builder must be non-null; a null throws before any route is registered.
    Intrinsics.checkNotNullParameter(navGraphBuilder, "$this$NavHost");

    String str = this.url;
    WebViewNavigator webViewNavigator = this.webViewNavigator;
    SnackbarHostState state = this.state;
    WebRouteCallbacks callbacks = this.callbacks;
    DownloadViewModel downloadViewModel = this.downloadViewModel;
    Function0 action = this.action;
    Function2 pairCallback = this.pairCallback;
    Function1 callback = this.callback;
    // A new WebRouteContent is created on each invoke from the same final fields.
    WebRouteContent content = new WebRouteContent(str, downloadViewModel, webViewNavigator, action, pairCallback, callback, state, callbacks);

    // The content is wrapped in a ComposableLambdaImpl with key 181547661 and tracking enabled.
    // The route string carries {url} as a navigation argument placeholder.
    routing.GraphRoutes.register(navGraphBuilder, "web_view_route/{url}", null, new ComposableLambdaImpl(181547661, true, content), 254);

    return Unit.INSTANCE;
  }
}
