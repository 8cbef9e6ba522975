package app.home;

import java.util.List;

import com.daldaro.browser.BrowserViewModel;

import app.download.ui.Navigator;

/**
 * Re-invokes the bottom bar panel with captured arguments whenever it has to recompose.
 */
public final class BottomBarPanelRestart implements Q6.p_2 {
    public final List items;
    public final int selectedIndex;
    public final BrowserViewModel browser;
    public final Navigator downloadViewModel;
    public final TabSelectionHandler tabSelection;
    public final int changed;

    public BottomBarPanelRestart(List list, int selectedIndex, BrowserViewModel browserViewModel, Navigator navigator, TabSelectionHandler tabSelection, int changed) {
        this.items = list;
        this.selectedIndex = selectedIndex;
        this.browser = browserViewModel;
        this.downloadViewModel = navigator;
        this.tabSelection = tabSelection;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // The changed flags get their low bit set before being passed, matching the re-entry convention of
        // the composable.
        HomeScreenKt.BottomBarPanel(this.items, this.selectedIndex, this.browser, this.downloadViewModel, this.tabSelection, composer, C6.u_2.u(this.changed | 1));
        return C6.s_2.a;
    }
}
