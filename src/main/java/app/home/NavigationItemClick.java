package app.home;

import androidx.lifecycle.O_2;

import app.browser.home.FetchFlowDataContinuation;
import app.browser.home.IndexDataRefresher;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.NavigationItem;
import kotlin.jvm.functions.Function0;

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
        tabState.invoke(Integer.valueOf(position));
        NavigationItem navigationItem = item;
        int ordinal = navigationItem.getType().ordinal();
        String webUrl;
        BrowserViewModel browserViewModel = this.browser;
        // Ordinal 0 is the home page: fetch with the "home" key and refresh index data on the view
        // model scope.
        if (ordinal == 0) {
            browserViewModel.fetchSecret(navigationItem.getId(), "home");
            b7.e_2.b(O_2.a(browserViewModel), i7.b_2.c, null, new IndexDataRefresher(browserViewModel, null), 2);
        } else if (ordinal != 3) {
            String id = navigationItem.getId();
            webUrl = navigationItem.getWebUrl();
            browserViewModel.fetchSecret(id, webUrl != null ? webUrl : "");
        } else {
            browserViewModel.fetchSecret(navigationItem.getId(), "mine");
            b7.e_2.b(O_2.a(browserViewModel), i7.b_2.c, null, new FetchFlowDataContinuation(browserViewModel, false, null), 2);
        }
        return C6.s_2.a;
    }
}
