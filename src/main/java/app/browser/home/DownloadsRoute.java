/*
 * Destination content that shows the downloads screen for the shared download view model. Its back
 * action navigates up through the graph's NavHostState.
 */
package app.browser.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import app.download.ui.DownloadScreenKt;
import app.download.ui.DownloadViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Content of the "download_route" destination: the downloads page with a back arrow. */
public final class DownloadsRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final DownloadViewModel appShell;
    public final NavHostState nav;

    public DownloadsRoute(DownloadViewModel appShell, NavHostState nav) {
        this.appShell = appShell;
        this.nav = nav;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The animation scope, back-stack entry and changed flags are ignored. Each composition
        // passes the same view model and a new NavigateUpAction, with both mask arguments set to
        // 0.
        DownloadScreenKt.downloadScreen(this.appShell, new NavigateUpAction(this.nav, 0), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
