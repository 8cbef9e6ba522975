package app.home;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.ui.gossip.GossipViewModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import app.download.ui.DownloadViewModel;

import settings.SettingsStore;

/**
 * Holds every argument of the home content composable so it can be re-invoked with the same inputs
 * on recomposition.
 */
public final class HomeContentRestart implements Q6.p_2 {
    public final BrowserViewModel browser;
    public final Q6.l_2 onUrlChange;
    public final Q6.a_2 onBack;
    public final DownloadViewModel downloadViewModel;
    public final SettingsStore settingsStore;
    public final HotShortsViewModel hotShortsViewModel;
    public final GossipViewModel gossipViewModel;
    public final Q6.a_2 onShortsClick;
    public final Q6.a_2 onSearchClick;
    public final Q6.a_2 onMoreClick;
    public final Q6.a_2 onReload;
    public final Q6.a_2 onForward;
    public final Q6.l_2 onTabSelected;
    public final Q6.p_2 onGossipAction;
    public final int changed;
    public final int changed1;

    public HomeContentRestart(BrowserViewModel browserViewModel, Q6.l_2 onUrlChange, Q6.a_2 onBack, DownloadViewModel navigator, SettingsStore settingsStore, HotShortsViewModel hotShortsViewModel,
                            GossipViewModel gossipViewModel, Q6.a_2 onShortsClick, Q6.a_2 onSearchClick, Q6.a_2 onMoreClick, Q6.a_2 onReload, Q6.a_2 onForward,
                            Q6.l_2 onTabSelected, Q6.p_2 onGossipAction, int changed, int changed1) {
        this.browser = browserViewModel;
        this.onUrlChange = onUrlChange;
        this.onBack = onBack;
        this.downloadViewModel = navigator;
        this.settingsStore = settingsStore;
        this.hotShortsViewModel = hotShortsViewModel;
        this.gossipViewModel = gossipViewModel;
        this.onShortsClick = onShortsClick;
        this.onSearchClick = onSearchClick;
        this.onMoreClick = onMoreClick;
        this.onReload = onReload;
        this.onForward = onForward;
        this.onTabSelected = onTabSelected;
        this.onGossipAction = onGossipAction;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit of changed is forced on before passing it with changed1, as the
        // composable expects its changed mask marked this way on re-entry.
        HomeScreenKt.HomeContent(this.browser, this.onUrlChange, this.onBack, this.downloadViewModel, this.settingsStore,
                this.hotShortsViewModel, this.gossipViewModel,
                this.onShortsClick, this.onSearchClick, this.onMoreClick, this.onReload, this.onForward,
                this.onTabSelected, this.onGossipAction, composer, C6.u_2.u(this.changed | 1), C6.u_2.u(this.changed1));
        return C6.s_2.a;
    }
}
