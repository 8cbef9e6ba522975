/*
 * Holds the five inputs and the change mask of one BottomBarPanel call so that the call can be
 * replayed; invoke ignores its second argument.
 */
package app.home;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import com.daldaro.browser.BrowserViewModel;

import app.download.ui.DownloadViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes the bottom bar panel with captured arguments whenever it has to recompose.
 */
public final class BottomBarPanelRestart implements Function2 {
    public final List items;
    public final int position;
    public final BrowserViewModel browser;
    public final DownloadViewModel contentLoader;
    public final TabSelectionHandler sessionStore;
    public final int flags;

    public BottomBarPanelRestart(List list, int position, BrowserViewModel browserViewModel, DownloadViewModel navigator, TabSelectionHandler sessionStore, int flags) {
        this.items = list;
        this.position = position;
        this.browser = browserViewModel;
        this.contentLoader = navigator;
        this.sessionStore = sessionStore;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Before the replay, the mask's low bit is set and the mask is run through
        // updateChangedFlags. The captured list, position, view models and handler pass unchanged,
        // so the panel recomposes with the inputs of its last call.
        HomeScreenKt.BottomBarPanel(this.items, this.position, this.browser, this.contentLoader, this.sessionStore, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
