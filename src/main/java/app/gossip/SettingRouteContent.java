/*
 * A navigation destination body that reads the lock setting from shared preferences on each
 * composition. It hands that setting to SettingsScreen together with both view models and
 * navigation actions built on the shared NavHostState.
 */
package app.gossip;

import android.content.Context;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.navigation.NavBackStackEntry;

import app.browser.home.DesktopIconAction;
import app.browser.home.NavHostState;
import app.browser.home.NavigateUpAction;
import app.browser.home.SetLockPasswordAction;
import app.download.ui.DownloadViewModel;
import com.daldaro.browser.ui.settings.FlagResetAction;
import com.daldaro.browser.ui.settings.SettingsScreenKt;

import com.daldaro.browser.BrowserViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the "setting_route" destination (the graph builds it with kind 1): the settings page,
 * its lock switch starting from the stored "lock_enable".
 */
public final class SettingRouteContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final BrowserViewModel app;
    public final DownloadViewModel appShell;
    public final NavHostState nav;
    public final int kind;

    public SettingRouteContent(BrowserViewModel app, DownloadViewModel appShell, NavHostState nav, int kind) {
        this.app = app;
        this.appShell = appShell;
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // The Context comes from the composition's LocalContext, so the preferences belong to the
        // hosting Android context.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // This value is read on every invocation rather than remembered; a missing key gives
        // false, so the switch then starts off.
        boolean enabled = context.getSharedPreferences("app_user", Context.MODE_PRIVATE).getBoolean("lock_enable", false);
        NavHostState nav = this.nav;
        // Every action object captures the same nav, so each of them acts on the one NavHostState
        // this route was built with.
        SettingsScreenKt.SettingsScreen(Modifier.Companion, enabled, new SetLockPasswordAction(nav, 0), new DesktopIconAction(nav, 0),
                new NavigateUpAction(nav, 0), new FlagResetAction(2, nav), this.app, this.appShell, composer, 0, 0);
        // Unit is returned to satisfy the Function4 contract.
        return Unit.INSTANCE;
    }
}
