package app.web;

import g7.c_2;

import V.m0_2;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Starts NavigateUpCoroutine in the given scope with the captured view model, navigator and state.
 */
public final class SearchLaunchAction implements Q6.a_2 {
  public final c_2 scope;
  public final SearchViewModel viewModel;
  public final WebViewNavigator webViewNavigator;
  public final m0_2 state;

  public SearchLaunchAction(
          c_2 scope, SearchViewModel viewModel, WebViewNavigator webViewNavigator, m0_2 state) {
    this.scope = scope;
    this.viewModel = viewModel;
    this.webViewNavigator = webViewNavigator;
    this.state = state;
  }

  @Override
  public final Object a() {
    NavigateUpCoroutine navigateUpCoroutine = new NavigateUpCoroutine(viewModel, webViewNavigator, state, null);
    b7.e_2.b(scope, null, null, navigateUpCoroutine, 3);
    return C6.s_2.a;
  }
}
