/*
 * Launches a NavigateUpCoroutine on the captured scope with the search view model, WebView
 * navigator and mutable state, then returns Unit at once.
 */
package app.web;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;
import kotlinx.coroutines.CoroutineStart;

public final class SearchLaunchAction implements Function0 {
  public final CoroutineScope scope;
  public final SearchViewModel viewModel;
  public final WebViewNavigator webViewNavigator;
  public final MutableState state;

  public SearchLaunchAction(
          CoroutineScope scope, SearchViewModel viewModel, WebViewNavigator webViewNavigator, MutableState state) {
    this.scope = scope;
    this.viewModel = viewModel;
    this.webViewNavigator = webViewNavigator;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    NavigateUpCoroutine navigateUpCoroutine = new NavigateUpCoroutine(viewModel, webViewNavigator, state, null);
    // The coroutine runs as a child of the captured scope, so cancelling that scope also stops it;
    // invoke itself does no navigation work.
    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigateUpCoroutine);
    return Unit.INSTANCE;
  }
}
