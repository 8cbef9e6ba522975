/*
 * Replays one HomeContent call during recomposition. The object keeps that call's view models,
 * settings store and callbacks along with its two change masks. Its invoke calls HomeContent again
 * with the Composer it receives.
 */
package app.home;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.ui.gossip.GossipViewModel;
import com.daldaro.browser.ui.shorts.hot.HotShortsViewModel;

import app.download.ui.DownloadViewModel;

import settings.SettingsStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * A two-argument function whose first argument must be a Composer; the second argument is not
 * read.
 */
public final class HomeContentRestart implements Function2 {
    /**
     * Every field is public and final, set once in the constructor and not changed by invoke.
     */
    public final BrowserViewModel browser;
    public final Function1 onUrlChange;
    public final Function0 onBack;
    public final DownloadViewModel downloadViewModel;
    public final SettingsStore settingsStore;
    public final HotShortsViewModel hotShortsViewModel;
    public final GossipViewModel gossipViewModel;
    public final Function0 onShortsClick;
    public final Function0 onSearchClick;
    public final Function0 onMoreClick;
    public final Function0 onReload;
    public final Function0 onForward;
    public final Function1 onTabSelected;
    public final Function2 onGossipAction;
    /**
     * The first change mask; invoke sets its low bit before reusing it.
     */
    public final int changed;
    /**
     * The second change mask, passed through updateChangedFlags without extra bits.
     */
    public final int changed1;

    /**
     * The navigator parameter is the DownloadViewModel, stored as downloadViewModel. The arguments
     * keep HomeContent's order, so invoke forwards them as they were taken.
     */
    public HomeContentRestart(BrowserViewModel browserViewModel, Function1 onUrlChange, Function0 onBack, DownloadViewModel navigator, SettingsStore settingsStore, HotShortsViewModel hotShortsViewModel,
                            GossipViewModel gossipViewModel, Function0 onShortsClick, Function0 onSearchClick, Function0 onMoreClick, Function0 onReload, Function0 onForward,
                            Function1 onTabSelected, Function2 onGossipAction, int changed, int changed1) {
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

    /**
     * The first argument is cast to Composer, so any other type there fails with a
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The low bit of changed is forced on before passing it with changed1, as the
        // composable expects its changed mask marked this way on re-entry.
        HomeScreenKt.HomeContent(this.browser, this.onUrlChange, this.onBack, this.downloadViewModel, this.settingsStore,
                this.hotShortsViewModel, this.gossipViewModel,
                this.onShortsClick, this.onSearchClick, this.onMoreClick, this.onReload, this.onForward,
                this.onTabSelected, this.onGossipAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1));
        // Returns Unit.INSTANCE, so invoke's Object result is always Unit.
        return Unit.INSTANCE;
    }
}
