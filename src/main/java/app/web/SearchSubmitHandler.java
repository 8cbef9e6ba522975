package app.web;

import V.m0_2;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Loads the submitted string exactly as given, with no URL or search conversion.
 */
public final class SearchSubmitHandler implements Q6.l_2 {
  public final WebViewNavigator webViewNavigator;
  public final SearchViewModel viewModel;
  public final m0_2 textState;
  public final m0_2 otherState;

  public SearchSubmitHandler(
          WebViewNavigator webViewNavigator, SearchViewModel viewModel, m0_2 textState, m0_2 otherState) {
    this.webViewNavigator = webViewNavigator;
    this.viewModel = viewModel;
    this.textState = textState;
    this.otherState = otherState;
  }

  @Override
  public final Object b(Object obj) {
    String str = (String) obj;
    R6.l_2.f(str, "it");
    SearchComponents.loadUrl(webViewNavigator, viewModel, textState, otherState, str);
    return C6.s_2.a;
  }
}
