/*
 * Handles a keyboard action on the search field. It reads the current text and, if the text is
 * non-empty, loads either a search URL built by the configured provider or the text treated as a
 * URL. Every path ends by hiding the software keyboard when a controller is present, then returns
 * Unit.
 */
package app.web;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import androidx.compose.runtime.MutableState;

import android.net.Uri;

import androidx.compose.foundation.text.KeyboardActionScope;

import browser.utils.AppConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastNotifier;

import url.UrlUtils;

import com.daldaro.browser.ui.search.SearchViewModel;
import com.daldaro.browser.ui.web.WebViewNavigator;

public final class KeyboardSubmitHandler implements Function1 {
  public final SoftwareKeyboardController focusManager;
  public final MutableState textState;
  public final WebViewNavigator webViewNavigator;
  public final SearchViewModel viewModel;
  public final MutableState otherState;

  public KeyboardSubmitHandler(
          SoftwareKeyboardController focusManager, MutableState textState, WebViewNavigator webViewNavigator, SearchViewModel viewModel, MutableState otherState) {
    this.focusManager = focusManager;
    this.textState = textState;
    this.webViewNavigator = webViewNavigator;
    this.viewModel = viewModel;
    this.otherState = otherState;
  }

  @Override
  public final Object invoke(Object obj) {
    String url;
    // The argument must be a non-null KeyboardActionScope; a null throws before any state is read.
    Intrinsics.checkNotNullParameter((KeyboardActionScope) obj, "$this$KeyboardActions");
    MutableState textState = this.textState;
    String query = (String) textState.getValue();
    SoftwareKeyboardController focusManager = this.focusManager;

    int length = query.length();

    // Empty text loads nothing; the keyboard is only hidden.
    if (length == 0) {
      // The keyboard controller may be null, so each hide call is guarded.
      if (focusManager != null) {
        focusManager.hide();
      }

      return Unit.INSTANCE;
    }

    // Text that is not a URL is passed through the configured engine instead.
    if (!UrlUtils.isUrl((String) textState.getValue())) {
      AppConfig.INSTANCE.getClass();
      SearchComponents.loadUrl(webViewNavigator, viewModel, textState, otherState, AppConfig.ipProvider.buildUrl((String) textState.getValue()));
      if (focusManager != null) {
        focusManager.hide();
      }
      return Unit.INSTANCE;
    }

    // Text whose parsed scheme the notifier accepts is loaded unchanged. Anything else, such as
    // text with no scheme where getScheme yields null, is first normalized by UrlUtils.toUrl.
    if (ToastNotifier.isSupportedScheme(Uri.parse((String) textState.getValue()).getScheme())) {
      url = (String) textState.getValue();
    } else {
      url = UrlUtils.toUrl((String) textState.getValue());
    }

    SearchComponents.loadUrl(webViewNavigator, viewModel, textState, otherState, url);
    if (focusManager != null) {
      focusManager.hide();
    }

    return Unit.INSTANCE;
  }
}
