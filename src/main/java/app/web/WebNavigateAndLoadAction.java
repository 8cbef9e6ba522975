/*
 * Starts two coroutines and returns Unit. The first is a WebViewNavigatorCoroutine on the
 * navigator's own coroutineScope; the second is a SheetCollapseCoroutine on the captured scope for
 * the sheet state. They are launched in that order, but neither waits for the other.
 */
package app.web;

import androidx.compose.material3.SheetState;

import com.daldaro.browser.ui.web.WebViewNavigator;
import com.daldaro.browser.ui.web.WebViewNavigatorCoroutine;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
    // This uses the navigator's coroutineScope, not the captured scope, so this coroutine is bound
    // to the navigator's scope rather than the sheet's.
    BuildersKt.launch(webViewNavigator.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigatorCoroutine);
    SheetCollapseCoroutine sheetCollapseCoroutine = new SheetCollapseCoroutine(sheetState, null);
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sheetCollapseCoroutine);
    return Unit.INSTANCE;
  }
}
