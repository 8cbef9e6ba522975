package app.compose.callbacks2;

import com.daldaro.browser.data.ShortsVideoModel;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

/**
 * Recompose entry for PlayShortsVideo with a single item's model, index, active flag and player
 * callbacks. Bit 0 of changed is forced so the captured arguments are checked again.
 */
public final class ShortsScreenContent implements Function2 {

    public final ShortsVideoModel video;

    public final int index;

    public final boolean active;

    public final PlayerBinder playerBinder;

    public final Function1 onDoubleClick;

    public final PlayerLifecycleEffect playerLifecycleEffect;

    public final Function0 onDispose;

    public final Function0 onRelease;

    public final Function1 onCommentClick;

    public final int changed;

    public ShortsScreenContent(ShortsVideoModel video, int index, boolean active, PlayerBinder playerBinder, Function1 onDoubleClick, PlayerLifecycleEffect playerLifecycleEffect, Function0 onDispose, Function0 onRelease, Function1 onCommentClick, int changed) {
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
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerBinder binder = this.playerBinder;
        PlayerLifecycleEffect playerLifecycle = this.playerLifecycleEffect;
        Function0 onRelease = this.onRelease;
        Function1 onComment = this.onCommentClick;
        ShortsVideoPlayer.PlayShortsVideo(this.video, this.index, this.active, binder, this.onDoubleClick, playerLifecycle, this.onDispose, onRelease, onComment, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
