package app.compose.shorts;

import java.util.List;

import base.ChangedFlags;
import base.UnitValue;
import kotlin.jvm.functions.Function3;
import functions.ArgPairAction;
import functions.IndexCallback;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry that reruns SideItems with the arguments captured at creation. Setting bit 0 of
 * changed forces the call to treat its inputs as needing a fresh check.
 */
public final class ShortsPlayerScreen implements ArgPairAction {

    public final SideScrollState feedState;

    public final Modifier lazyGridState;

    public final float width;

    public final List feedList;

    public final IndexCallback onClick;

    public final List shortsVideoList;

    public final IndexCallback onRefresh;

    public final Function3 contentCallback;

    public final int changed;

    public ShortsPlayerScreen(SideScrollState feedState, Modifier lazyGridState, float width, List feedList, IndexCallback onClick, List shortsVideoList, IndexCallback onRefresh, Function3 contentCallback, int changed) {
        this.feedState = feedState;
        this.lazyGridState = lazyGridState;
        this.width = width;
        this.feedList = feedList;
        this.onClick = onClick;
        this.shortsVideoList = shortsVideoList;
        this.onRefresh = onRefresh;
        this.contentCallback = contentCallback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Without the forced bit, captured arguments could be skipped as unchanged on the rerun.
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        Function3 content = this.contentCallback;
        SideItemsKt.SideItems(this.feedState, this.lazyGridState, this.width, this.feedList, this.onClick, this.shortsVideoList, this.onRefresh, content, composer, changedFlags, 0);
        return UnitValue.INSTANCE;
    }
}
