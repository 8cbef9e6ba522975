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
public final class ShortsPageLoader implements Q6.p_2 {
    public final BrowserViewModel browser;
    public final Q6.l_2 onItemSelected;
    public final Q6.a_2 onRefresh;
    public final DownloadViewModel contentLoader;
    public final SettingsStore sessionStore;
    public final HotShortsViewModel hotShortsViewModel;
    public final GossipViewModel gossipViewModel;
    public final Q6.a_2 onShortsLoaded;
    public final Q6.a_2 onGossipLoaded;
    public final Q6.a_2 onHotShortsError;
    public final Q6.a_2 onGossipError;
    public final Q6.a_2 onRetry;
    public final Q6.l_2 onNavigate;
    public final Q6.p_2 onAction;
    public final int requestCode;
    public final int flags;

    public ShortsPageLoader(BrowserViewModel browserViewModel, Q6.l_2 onItemSelected, Q6.a_2 onRefresh, DownloadViewModel navigator, SettingsStore sessionStore, HotShortsViewModel hotShortsViewModel,
                            GossipViewModel gossipViewModel, Q6.a_2 onShortsLoaded, Q6.a_2 onGossipLoaded, Q6.a_2 onHotShortsError, Q6.a_2 onGossipError, Q6.a_2 onRetry,
                            Q6.l_2 onNavigate, Q6.p_2 onAction, int requestCode, int flags) {
        this.browser = browserViewModel;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.contentLoader = navigator;
        this.sessionStore = sessionStore;
        this.hotShortsViewModel = hotShortsViewModel;
        this.gossipViewModel = gossipViewModel;
        this.onShortsLoaded = onShortsLoaded;
        this.onGossipLoaded = onGossipLoaded;
        this.onHotShortsError = onHotShortsError;
        this.onGossipError = onGossipError;
        this.onRetry = onRetry;
        this.onNavigate = onNavigate;
        this.onAction = onAction;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit of the request code is forced on before passing it with the flags, as the
        // composable expects its changed mask marked this way on re-entry.
        HomeScreenKt.HomeContent(this.browser, this.onItemSelected, this.onRefresh, this.contentLoader, this.sessionStore,
                this.hotShortsViewModel, this.gossipViewModel,
                this.onShortsLoaded, this.onGossipLoaded, this.onHotShortsError, this.onGossipError, this.onRetry,
                this.onNavigate, this.onAction, composer, C6.u_2.u(this.requestCode | 1), C6.u_2.u(this.flags));
        return C6.s_2.a;
    }
}
