package app.web;

import androidx.compose.material3.SheetState;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorCoroutine;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs the navigator coroutine in the navigator's own scope and the sheet collapse in the UI
 * scope, so neither one waits for the other.
 */
public final class WebNavigateAndLoadAction implements Function0 {
  public final WebViewNavigator webViewNavigator;
  public final CoroutineScope scope;
  public final SheetState sheetState;

  public WebNavigateAndLoadAction(
          WebViewNavigator webViewNavigator, CoroutineScope scope, SheetState sheetState) {
    this.webViewNavigator = webViewNavigator;
    this.scope = scope;
    this.sheetState = sheetState;
  }

  @Override
  public final Object invoke() {
    WebViewNavigator webViewNavigator = this.webViewNavigator;
    WebViewNavigatorCoroutine navigatorCoroutine = new WebViewNavigatorCoroutine(webViewNavigator, null);
    b7.e_2.b(webViewNavigator.coroutineScope, null, null, navigatorCoroutine, 3);
    SheetCollapseCoroutine sheetCollapseCoroutine = new SheetCollapseCoroutine(sheetState, null);
    b7.e_2.b(scope, null, null, sheetCollapseCoroutine, 3);
    return C6.s_2.a;
  }
}
