package app.home2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for SectionTitle, passing changed with its low bit set, so 2 becomes 3.
 */
public final class HomeTipHandler implements Function2 {
    public final String tip;
    public final int changed;

    public HomeTipHandler(String tip, int changed) {
        this.tip = tip;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Number) flagsArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreenKt.SectionTitle(this.tip, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
