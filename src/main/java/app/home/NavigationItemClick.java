/*
 * Handles a tap on one bottom navigation entry. It first runs the shared tab selection handler
 * with the entry's position. It then sends the entry id and a page key to the view model, chosen
 * by the entry's type. For two of the types it also launches a background reload on the IO
 * dispatcher in the view model's scope.
 */
package app.home;

import androidx.lifecycle.ViewModelKt;

import app.browser.home.FetchFlowDataContinuation;
import app.browser.home.IndexDataRefresher;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.NavigationItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NavigationItemClick implements Function0 {
    public final TabSelectionHandler tabState;
    public final int position;
    public final NavigationItem item;
    public final BrowserViewModel browser;

    public NavigationItemClick(TabSelectionHandler tabState, int position, NavigationItem navigationItem, BrowserViewModel browserViewModel) {
        this.tabState = tabState;
        this.position = position;
        this.item = navigationItem;
        this.browser = browserViewModel;
    }

    @Override
    public final Object invoke() {
        // The selection handler makes its own type-based fetch and reload calls, so for some types
        // both those calls and the ones below run on a single tap.
        tabState.invoke(Integer.valueOf(position));
        NavigationItem navigationItem = item;
        // Branches are chosen by the enum constant's ordinal, so reordering the constants changes
        // which branch runs.
        int ordinal = navigationItem.getType().ordinal();
        String webUrl;
        BrowserViewModel browserViewModel = this.browser;
        // Ordinal 0 uses the fixed key "home" and reloads the index data.
        if (ordinal == 0) {
            browserViewModel.fetchSecret(navigationItem.getId(), "home");
            BuildersKt.launch(ViewModelKt.getViewModelScope(browserViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new IndexDataRefresher(browserViewModel, null));
        } else if (ordinal != 3) {
            String id = navigationItem.getId();
            webUrl = navigationItem.getWebUrl();
            browserViewModel.fetchSecret(id, webUrl != null ? webUrl : "");
        } else {
            // Ordinal 3 uses the key "mine" and reloads the flow data with the false flag.
            browserViewModel.fetchSecret(navigationItem.getId(), "mine");
            BuildersKt.launch(ViewModelKt.getViewModelScope(browserViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new FetchFlowDataContinuation(browserViewModel, false, null));
        }
        return Unit.INSTANCE;
    }
}
