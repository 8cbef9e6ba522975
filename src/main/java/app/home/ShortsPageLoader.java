package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.ui.gossip.GossipViewModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import app.download.ui.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import settings.SettingsStore;

/**
 * Holds every argument of the home content composable so it can be re-invoked with the same inputs
 * on recomposition.
 */
public final class ShortsPageLoader implements Function2 {
    public final BrowserViewModel browser;
    public final Function1 onItemSelected;
    public final Function0 onRefresh;
    public final Navigator contentLoader;
    public final SettingsStore sessionStore;
    public final HotShortsViewModel hotShortsViewModel;
    public final GossipViewModel gossipViewModel;
    public final Function0 onShortsLoaded;
    public final Function0 onGossipLoaded;
    public final Function0 onHotShortsError;
    public final Function0 onGossipError;
    public final Function0 onRetry;
    public final Function1 onNavigate;
    public final Function2 onAction;
    public final int requestCode;
    public final int flags;

    public ShortsPageLoader(BrowserViewModel browserViewModel, Function1 onItemSelected, Function0 onRefresh, Navigator navigator, SettingsStore sessionStore, HotShortsViewModel hotShortsViewModel,
                            GossipViewModel gossipViewModel, Function0 onShortsLoaded, Function0 onGossipLoaded, Function0 onHotShortsError, Function0 onGossipError, Function0 onRetry,
                            Function1 onNavigate, Function2 onAction, int requestCode, int flags) {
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
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit of the request code is forced on before passing it with the flags, as the
        // composable expects its changed mask marked this way on re-entry.
        HomeScreenKt.HomeContent(this.browser, this.onItemSelected, this.onRefresh, this.contentLoader, this.sessionStore,
                this.hotShortsViewModel, this.gossipViewModel,
                this.onShortsLoaded, this.onGossipLoaded, this.onHotShortsError, this.onGossipError, this.onRetry,
                this.onNavigate, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.requestCode | 1), RecomposeScopeImplKt.updateChangedFlags(this.flags));
        return Unit.INSTANCE;
    }
}
