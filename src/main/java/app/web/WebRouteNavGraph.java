package app.web;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavGraphBuilder;

import app.download.ui.Navigator;

import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Adds the web view destination to the NavHost graph and passes along every callback and piece of
 * state the route content needs.
 */
public final class WebRouteNavGraph implements Q6.l_2 {
  public final String url;
  public final Navigator navigator;
  public final WebViewNavigator webViewNavigator;
  public final Q6.a_2 action;
  public final Q6.p_2 pairCallback;
  public final Q6.l_2 callback;
  public final SnackbarHostState state;
  public final WebRouteCallbacks callbacks;

  public WebRouteNavGraph(
          String url, Navigator navigator, WebViewNavigator webViewNavigator, Q6.a_2 action, Q6.p_2 pairCallback, Q6.l_2 callback, SnackbarHostState state, WebRouteCallbacks callbacks) {
    this.url = url;
    this.navigator = navigator;
    this.webViewNavigator = webViewNavigator;
    this.action = action;
    this.pairCallback = pairCallback;
    this.callback = callback;
    this.state = state;
    this.callbacks = callbacks;
  }

  @Override
  public final Object b(Object obj) {
    NavGraphBuilder navGraphBuilder = (NavGraphBuilder) obj;
    R6.l_2.f(navGraphBuilder, "$this$NavHost");

    String str = this.url;
    WebViewNavigator webViewNavigator = this.webViewNavigator;
    SnackbarHostState state = this.state;
    WebRouteCallbacks callbacks = this.callbacks;
    Navigator navigator = this.navigator;
    Q6.a_2 action = this.action;
    Q6.p_2 pairCallback = this.pairCallback;
    Q6.l_2 callback = this.callback;
    WebRouteContent content = new WebRouteContent(str, navigator, webViewNavigator, action, pairCallback, callback, state, callbacks);

    // The route pattern carries the page URL as a path argument, so any URL put in the route must
    // be encoded to fit in one segment.
    routing.GraphRoutes.register(navGraphBuilder, "web_view_route/{url}", null, new ComposableLambdaImpl(181547661, true, content), 254);

    return C6.s_2.a;
  }
}
