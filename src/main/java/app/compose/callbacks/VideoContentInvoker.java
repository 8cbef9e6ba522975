/*
 * Acts as a restart lambda for the video player content. When Compose calls it with a composer, it
 * calls PlayerContent.render again with the video, the two flags and the callbacks captured from
 * the first call. The load handler is a PlayerLoadedCallback, and the rest are functions supplied
 * by the caller.
 */
package app.compose.callbacks;

import com.daldaro.browser.data.GossipDetailData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class VideoContentInvoker implements Function2 {
    public final GossipDetailData.Video video;
    public final boolean autoPagerEnable;
    public final boolean loading;
    /**
     * The field is typed as PlayerLoadedCallback rather than a plain function, so only that class
     * can serve as the load handler here.
     */
    public final PlayerLoadedCallback onLoaded;
    public final Function1 onSingleTap;
    public final Function2 bottomContent;
    public final Function1 foldListener;
    public final Function0 onVideoDispose;
    public final Function0 onVideoGoBackground;
    public final Function1 onVideoError;
    /**
     * This is the change mask from the original call. Every restart reuses the same value, and the
     * second invoke argument does not affect it.
     */
    public final int changed;

    public VideoContentInvoker(GossipDetailData.Video video, boolean autoPagerEnable, boolean loading, PlayerLoadedCallback onLoaded, Function1 onSingleTap, Function2 bottomContent, Function1 foldListener, Function0 onVideoDispose, Function0 onVideoGoBackground, Function1 onVideoError, int changed) {
        this.video = video;
        this.autoPagerEnable = autoPagerEnable;
        this.loading = loading;
        this.onLoaded = onLoaded;
        this.onSingleTap = onSingleTap;
        this.bottomContent = bottomContent;
        this.foldListener = foldListener;
        this.onVideoDispose = onVideoDispose;
        this.onVideoGoBackground = onVideoGoBackground;
        this.onVideoError = onVideoError;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the changed mask forces this recomposition; updateChangedFlags then adjusts the
        // value before it is passed on.
        int updateChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PlayerLoadedCallback playerLoadedCallback = this.onLoaded;
        Function0 voidAction = this.onVideoGoBackground;
        // The argument order must match render's parameters exactly: video, the two flags, then
        // the load, single tap, bottom content, fold, dispose, background and error callbacks,
        // then composer and mask.
        PlayerContent.render(this.video, this.autoPagerEnable, this.loading, playerLoadedCallback, this.onSingleTap, this.bottomContent, this.foldListener, this.onVideoDispose, voidAction, this.onVideoError, composer, updateChanged);
        return Unit.INSTANCE;
    }
}
