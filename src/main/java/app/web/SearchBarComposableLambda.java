/*
 * Holds every argument of a SearchComponents.SearchBar call and replays that call when invoked
 * with a Composer, acting as a two-argument composable function. The captured defaults mask is
 * passed unchanged, and the changed mask is adjusted before the call.
 */
package app.web;

import app.download.ui.DownloadViewModel;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldaro.browser.ui.search.SearchViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarComposableLambda implements Function2 {
  public final String url;
  public final DownloadViewModel downloadViewModel;
  public final Function0 primaryAction;
  public final Function0 secondaryAction;
  public final Function0 tertiaryAction;
  public final boolean enabled;
  public final SearchBarConfig config;
  public final SearchViewModel viewModel;
  /**
   * changed and defaults are Compose bit masks for argument change state and default use, both
   * handed on to SearchBar.
   */
  public final int changed;
  public final int defaults;

  public SearchBarComposableLambda(
          String url,
          DownloadViewModel downloadViewModel,
          Function0 primaryAction,
          Function0 secondaryAction,
          Function0 tertiaryAction,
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
  public final Object invoke(Object obj, Object obj2) {
    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
    ((Integer) obj2).getClass();
    // The Integer argument must be non-null but its value is not used. Here bit 0 is set on the
    // captured changed mask before updateChangedFlags; for example, changed 4 becomes
    // updateChangedFlags(5).
    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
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
    return Unit.INSTANCE;
  }
}
