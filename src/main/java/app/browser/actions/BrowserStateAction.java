/*
 * Re-runs the download page composable from a fixed set of captured arguments each time Compose
 * invokes it with a composer and a changed value. The constructor stores the view models, the
 * settings store, the navigation callbacks and a flags integer. Invoke passes all of them to
 * IndexListKt.renderDownloadPage in that same order, adding the composer it was given. The second
 * argument of invoke is not read, so the flags sent on come only from the stored index.
 */
package app.browser.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.daldaro.browser.BrowserViewModel;

import app.download.ui.DownloadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import settings.SettingsStore;

public final class BrowserStateAction implements Function2 {
    public final BrowserViewModel activity;
    public final SettingsStore store;
    public final Function1 callback;
    public final Function0 onBack;
    public final Function0 onForward;
    public final Function0 onReload;
    public final Function0 onStop;
    public final Function0 onHome;
    public final Function0 onMenu;
    public final DownloadViewModel state;
    /**
     * Holds the changed-flags value from the original call; in this class it is only used as
     * flags.
     */
    public final int index;

    public BrowserStateAction(BrowserViewModel activity, SettingsStore store, Function1 callback,
                              Function0 onBack, Function0 onForward, Function0 onReload, Function0 onStop, Function0 onHome,
                              Function0 onMenu,
                              DownloadViewModel state, int index) {
        this.activity = activity;
        this.store = store;
        this.callback = callback;
        this.onBack = onBack;
        this.onForward = onForward;
        this.onReload = onReload;
        this.onStop = onStop;
        this.onHome = onHome;
        this.onMenu = onMenu;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        IndexListKt.renderDownloadPage(
                activity,
                store,
                callback,
                onBack,
                onForward, onReload,
                onStop, onHome,
                onMenu,
                state,(Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(index | 1)
        );
        return Unit.INSTANCE;
    }
}
