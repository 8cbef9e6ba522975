/*
 * Replays a WebViewRouteScreen.WebViewRoute call when invoked with a Composer, acting as a
 * two-argument composable function. It passes its captured URL, download view model, modifier,
 * callbacks, navigator, action and snackbar state. Unlike the search bar and toolbar lambdas, it
 * carries no defaults mask.
 */
package app.web;

import androidx.compose.material3.SnackbarHostState;

import app.download.ui.DownloadViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldaro.browser.ui.web.WebViewNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewRouteComposableLambda implements Function2 {
  public final String url;
  public final DownloadViewModel downloadViewModel;
  public final androidx.compose.ui.Modifier modifier;
  public final Function1 callback;
  public final Function2 pairCallback;
  public final WebViewNavigator webViewNavigator;
  public final Function0 action;
  public final SnackbarHostState state;
  /**
   * changed is the Compose change bit mask given to WebViewRoute after updateChangedFlags.
   */
  public final int changed;

  public WebViewRouteComposableLambda(
          String url,
          DownloadViewModel downloadViewModel,
          androidx.compose.ui.Modifier modifier,
          Function1 callback,
          Function2 pairCallback,
          WebViewNavigator webViewNavigator,
          Function0 action,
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
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // The Integer must be non-null but is not otherwise read. For a captured changed of 0, this
    // passes updateChangedFlags(1).
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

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
    return Unit.INSTANCE;
  }
}
