/*
 * Loads a submitted string through SearchComponents.loadUrl with the captured navigator, view
 * model and two mutable states. Unlike KeyboardSubmitHandler, it applies no empty check or URL
 * conversion to the string.
 */
package app.web;

import androidx.compose.runtime.MutableState;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSubmitHandler implements Function1 {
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
  public final Object invoke(Object obj) {
    String str = (String) obj;
    // A null string throws here, before loadUrl is reached.
    Intrinsics.checkNotNullParameter(str, "it");
    SearchComponents.loadUrl(webViewNavigator, viewModel, textState, otherState, str);
    return Unit.INSTANCE;
  }
}
