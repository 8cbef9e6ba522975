package app.browser.home;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import lock.LockMode;
import lock.LockScreenKt;

/**
 * Content of the "set_lock_password" destination: the lock screen in SET mode, which keeps the
 * typed password; then it goes back.
 */
public final class SettingRoute implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostState nav;

    public SettingRoute(NavHostState nav) {
        this.nav = nav;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        NavigateUpAction back = new NavigateUpAction(this.nav, 0);
        // This callback only navigates up. The password it receives goes no further from here.
        Function1<String, Object> onResult = password -> back.invoke();
        LockScreenKt.LockScreen(LockMode.SET, onResult, composer, 0);
        return Unit.INSTANCE;
    }
}
