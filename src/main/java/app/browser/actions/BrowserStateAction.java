package app.browser.actions;

import androidx.compose.runtime.Composer;

import com.daldaro.browser.BrowserViewModel;

import app.download.ui.DownloadViewModel;
import settings.SettingsStore;

/**
 * Composable wrapper that forwards the view model, settings store and navigation callbacks to the
 * download page renderer.
 */
public final class BrowserStateAction implements Q6.p_2 {
    public final BrowserViewModel activity;
    public final SettingsStore store;
    public final Q6.l_2 callback;
    public final Q6.a_2 onBack;
    public final Q6.a_2 onForward;
    public final Q6.a_2 onReload;
    public final Q6.a_2 onStop;
    public final Q6.a_2 onHome;
    public final Q6.a_2 onMenu;
    public final DownloadViewModel state;
    public final int index;

    public BrowserStateAction(BrowserViewModel activity, SettingsStore store, Q6.l_2 callback,
                              Q6.a_2 onBack, Q6.a_2 onForward, Q6.a_2 onReload, Q6.a_2 onStop, Q6.a_2 onHome,
                              Q6.a_2 onMenu,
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
    public final Object f(Object composer, Object changed) {
        // Argument order must match the renderer: back, forward, reload, stop, home, menu, then
        // navigator, composer and mask.
        IndexListKt.renderDownloadPage(
                activity,
                store,
                callback,
                onBack,
                onForward, onReload,
                onStop, onHome,
                onMenu,
                state,(Composer) composer,
                C6.u_2.u(index | 1)
        );
        return C6.s_2.a;
    }
}
