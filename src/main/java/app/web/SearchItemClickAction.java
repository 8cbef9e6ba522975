/*
 * Passes the captured search item's URL to the captured callback when invoked; getUrl is called on
 * each invoke, not at construction.
 */
package app.web;

import com.daldaro.browser.ui.search.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchItemClickAction implements Function0 {
  public final Function1 callback;
  public final SearchViewModel.SearchItem item;

  public SearchItemClickAction(
          Function1 callback, SearchViewModel.SearchItem item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final Object invoke() {
    String url = item.getUrl();
    callback.invoke(url);
    return Unit.INSTANCE;
  }
}
