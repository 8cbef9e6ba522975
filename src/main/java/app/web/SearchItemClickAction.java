package app.web;

import com.daldaro.browser.ui.search.SearchViewModel;

/**
 * Click handler that passes the item's URL to the callback when the item is clicked.
 */
public final class SearchItemClickAction implements Q6.a_2 {
  public final Q6.l_2 callback;
  public final SearchViewModel.SearchItem item;

  public SearchItemClickAction(
          Q6.l_2 callback, SearchViewModel.SearchItem item) {
    this.callback = callback;
    this.item = item;
  }

  @Override
  public final Object a() {
    // The URL is read when the click happens, not when the handler is built.
    String url = item.getUrl();
    callback.b(url);
    return C6.s_2.a;
  }
}
