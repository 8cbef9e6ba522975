package app.web;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Starts NavigateUpCoroutine in the given scope with the captured view model, navigator and state.
 */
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
    b7.e_2.b(scope, null, null, navigateUpCoroutine, 3);
    return C6.s_2.a;
  }
}
