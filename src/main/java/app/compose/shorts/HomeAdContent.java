package app.compose.shorts;

import com.daldaro.browser.data.HomeADMedia;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.browser.actions.WebHistoryAction;
import app.home.MediaClickHandler;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Restart body for the home ad: it calls HomeAdScreen again with the modifier, media item and two
 * callbacks captured at construction. The stored flags are used, not the ones Compose passes in.
 */
public final class HomeAdContent implements Function2 {

    public final Modifier modifier;

    public final HomeADMedia item;

    public final MediaClickHandler onMediaClick;

    public final WebHistoryAction onDismiss;

    public final int changed;

    public HomeAdContent(Modifier modifier, HomeADMedia item, MediaClickHandler onMediaClick, WebHistoryAction onDismiss, int changed) {
        this.modifier = modifier;
        this.item = item;
        this.onMediaClick = onMediaClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The captured flags are ORed with 1 before conversion. For example, a stored value of 4
        // becomes 5 before updateChangedFlags runs.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeADMedia homeADMedia = this.item;
        MediaClickHandler mediaClickHandler = this.onMediaClick;
        WebHistoryAction webHistoryAction = this.onDismiss;
        // The arguments reach HomeAdScreen in the same order as the fields: modifier, item,
        // onMediaClick, onDismiss. Reordering the constructor arguments would silently swap
        // same-typed values at call sites.
        HomeAdKt.HomeAdScreen(this.modifier, homeADMedia, mediaClickHandler, webHistoryAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
