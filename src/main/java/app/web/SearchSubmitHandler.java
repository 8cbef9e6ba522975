package app.web;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;

/**
 * Loads the submitted string exactly as given, with no URL or search conversion.
 */
public final class SearchSubmitHandler implements Q6.l_2 {
  public final WebViewNavigator webViewNavigator;
  public final SearchViewModel viewModel;
  public final MutableState textState;
  public final MutableState otherState;

  public SearchSubmitHandler(
          WebViewNavigator webViewNavigator, SearchViewModel viewModel, MutableState textState, MutableState otherState) {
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
