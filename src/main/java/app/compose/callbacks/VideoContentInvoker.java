package app.compose.callbacks;

import com.daldaro.browser.data.GossipDetailData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Recomposition lambda that calls PlayerContent.render again with the captured arguments.
 */
public final class VideoContentInvoker implements Function2 {
    public final GossipDetailData.Video video;
    public final boolean enabled;
    public final boolean expanded;
    public final PlayerLoadedCallback onPlayerLoaded;
    public final Function1 onPlayerTap;
    public final Function2 content;
    public final Function1 onLoad;
    public final Function0 onDismiss;
    public final Function0 onBack;
    public final Function1 onSeek;
    public final int changed;

    public VideoContentInvoker(GossipDetailData.Video video, boolean autoPagerEnable, boolean loading, PlayerLoadedCallback onLoaded, Function1 onTap, Function2 bottomContent, Function1 foldListener, Function0 onClick, Function0 onBack, Function1 onSeek, int changed) {
        this.video = video;
        this.enabled = autoPagerEnable;
        this.expanded = loading;
        this.onPlayerLoaded = onLoaded;
        this.onPlayerTap = onTap;
        this.content = bottomContent;
        this.onLoad = foldListener;
        this.onDismiss = onClick;
        this.onBack = onBack;
        this.onSeek = onSeek;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the changed mask forces this recomposition; RecomposeScopeImplKt.u then adjusts the
        // value before it is passed on.
        int updateChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerLoadedCallback playerLoadedCallback = this.onPlayerLoaded;
        Function0 voidAction = this.onBack;
        // Argument order must match render exactly, because several parameters share a type and a
        // swap would still compile.
        PlayerContent.render(this.video, this.enabled, this.expanded, playerLoadedCallback, this.onPlayerTap, this.content, this.onLoad, this.onDismiss, voidAction, this.onSeek, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
