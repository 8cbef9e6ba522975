package app.compose.shorts;

import com.daldaro.browser.data.ShortsVideoModel;

import base.ChangedFlags;
import base.UnitValue;
import functions.ArgPairAction;
import functions.ItemCallback;
import functions.VoidAction;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for PlayShortsVideo with a single item's model, index, active flag and player
 * callbacks. Bit 0 of changed is forced so the captured arguments are checked again.
 */
public final class ShortsScreenContent implements ArgPairAction {

    public final ShortsVideoModel video;

    public final int index;

    public final boolean active;

    public final PlayerBinder playerBinder;

    public final ItemCallback onDoubleClick;

    public final PlayerLifecycleEffect playerLifecycleEffect;

    public final VoidAction onDispose;

    public final VoidAction onRelease;

    public final ItemCallback onCommentClick;

    public final int changed;

    public ShortsScreenContent(ShortsVideoModel video, int index, boolean active, PlayerBinder playerBinder, ItemCallback onDoubleClick, PlayerLifecycleEffect playerLifecycleEffect, VoidAction onDispose, VoidAction onRelease, ItemCallback onCommentClick, int changed) {
        this.video = video;
        this.index = index;
        this.active = active;
        this.playerBinder = playerBinder;
        this.onDoubleClick = onDoubleClick;
        this.playerLifecycleEffect = playerLifecycleEffect;
        this.onDispose = onDispose;
        this.onRelease = onRelease;
        this.onCommentClick = onCommentClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        int changedFlags = ChangedFlags.updateChangedFlags(this.changed | 1);
        PlayerBinder binder = this.playerBinder;
        PlayerLifecycleEffect playerLifecycle = this.playerLifecycleEffect;
        VoidAction onRelease = this.onRelease;
        ItemCallback onComment = this.onCommentClick;
        ShortsVideoPlayer.PlayShortsVideo(this.video, this.index, this.active, binder, this.onDoubleClick, playerLifecycle, this.onDispose, onRelease, onComment, composer, changedFlags);
        return UnitValue.INSTANCE;
    }
}
