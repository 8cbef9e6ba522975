package app.web;

import app.download.ui.DownloadViewModel;

import com.daldaro.browser.ui.search.SearchViewModel;

/**
 * Recomposition entry for SearchBar, which re-invokes the composable with the same arguments it
 * captured.
 */
public final class SearchBarComposableLambda implements Q6.p_2 {
  public final String url;
  public final DownloadViewModel downloadViewModel;
  public final Q6.a_2 primaryAction;
  public final Q6.a_2 secondaryAction;
  public final Q6.a_2 tertiaryAction;
  public final boolean enabled;
  public final SearchBarConfig config;
  public final SearchViewModel viewModel;
  public final int changed;
  public final int defaults;

  public SearchBarComposableLambda(
          String url,
          DownloadViewModel downloadViewModel,
          Q6.a_2 primaryAction,
          Q6.a_2 secondaryAction,
          Q6.a_2 tertiaryAction,
          boolean enabled,
          SearchBarConfig config,
          SearchViewModel viewModel,
          int changed,
          int defaults) {
    this.url = url;
    this.downloadViewModel = downloadViewModel;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
    this.enabled = enabled;
    this.config = config;
    this.viewModel = viewModel;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object f(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // The lowest bit is forced on in changed, and defaults is passed through unchanged, so the
    // call matches the first composition.
    int updatedChanged = C6.u_2.u(changed | 1);
    String url = this.url;
    SearchViewModel viewModel = this.viewModel;
    int defaults = this.defaults;

    SearchComponents.SearchBar(
            url,
            downloadViewModel,
            primaryAction,
            secondaryAction,
            tertiaryAction,
            enabled,
            config,
            viewModel,
            composer,
            updatedChanged,
            defaults
    );
    return C6.s_2.a;
  }
}
