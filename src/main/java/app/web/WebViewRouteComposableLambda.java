package app.web;

import androidx.compose.material3.SnackbarHostState;

import app.download.ui.DownloadViewModel;

import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Recomposition entry for WebViewRoute, which re-invokes the composable with the arguments it
 * captured.
 */
public final class WebViewRouteComposableLambda implements Q6.p_2 {
  public final String url;
  public final DownloadViewModel downloadViewModel;
  public final androidx.compose.ui.Modifier modifier;
  public final Q6.l_2 callback;
  public final Q6.p_2 pairCallback;
  public final WebViewNavigator webViewNavigator;
  public final Q6.a_2 action;
  public final SnackbarHostState state;
  public final int changed;

  public WebViewRouteComposableLambda(
          String url,
          DownloadViewModel downloadViewModel,
          androidx.compose.ui.Modifier modifier,
          Q6.l_2 callback,
          Q6.p_2 pairCallback,
          WebViewNavigator webViewNavigator,
          Q6.a_2 action,
          SnackbarHostState state,
          int changed) {
    this.url = url;
    this.downloadViewModel = downloadViewModel;
    this.modifier = modifier;
    this.callback = callback;
    this.pairCallback = pairCallback;
    this.webViewNavigator = webViewNavigator;
    this.action = action;
    this.state = state;
    this.changed = changed;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // The lowest bit is forced on in the changed flags before the composable is called again, as
    // the Compose runtime does for restart lambdas.
    int updatedChanged = C6.u_2.u(changed | 1);

    WebViewRouteScreen.WebViewRoute(
            url,
            downloadViewModel,
            modifier,
            callback,
            pairCallback,
            webViewNavigator,
            action,
            state,
            composer,
            updatedChanged
    );
    return C6.s_2.a;
  }
}
