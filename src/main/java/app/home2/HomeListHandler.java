package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for SettingItem; getItemCount holds the changed flags and getItemViewType
 * the defaults mask, despite their names.
 */
public final class HomeListHandler implements Function2 {
    public final int getItemCount;
    public final boolean enabled;
    public final Function0 onClick;
    public final int icon;
    public final String title;

    public HomeListHandler(int icon, String title, Function0 onClick, boolean enabled, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.onClick = onClick;
        this.enabled = enabled;
        this.getItemCount = changed;
        this.getItemViewType = defaults;
    }

    public final int getItemViewType;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        // Only changed gets the low bit forced; defaults passes through untouched.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.getItemCount | 1);
        HomeScreenKt.SettingItem(this.icon, this.title, this.onClick, this.enabled, composer, changedFlags, this.getItemViewType);
        return Unit.INSTANCE;
    }
}
