package app.compose.callbacks;

import com.daldaro.browser.data.GossipDetailData;

import Q6.a_2;
import Q6.l_2;
import Q6.p_2;

import androidx.compose.runtime.Composer;

import C6.s_2;
import C6.u_2;

/**
 * Recomposition lambda that calls PlayerContent.render again with the captured arguments.
 */
public final class VideoContentInvoker implements p_2 {
    public final GossipDetailData.Video video;
    public final boolean autoPagerEnable;
    public final boolean loading;
    public final PlayerLoadedCallback onLoaded;
    public final l_2 onSingleTap;
    public final p_2 bottomContent;
    public final l_2 foldListener;
    public final a_2 onVideoDispose;
    public final a_2 onVideoGoBackground;
    public final l_2 onVideoError;
    public final int changed;

    public VideoContentInvoker(GossipDetailData.Video video, boolean autoPagerEnable, boolean loading, PlayerLoadedCallback onLoaded, l_2 onSingleTap, p_2 bottomContent, l_2 foldListener, a_2 onVideoDispose, a_2 onVideoGoBackground, l_2 onVideoError, int changed) {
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
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the changed mask forces this recomposition; u_2.u then adjusts the
        // value before it is passed on.
        int updateChanged = u_2.u(this.changed | 1);
        PlayerLoadedCallback playerLoadedCallback = this.onLoaded;
        a_2 voidAction = this.onVideoGoBackground;
        // Argument order must match render exactly, because several parameters share a type and a
        // swap would still compile.
        PlayerContent.render(this.video, this.autoPagerEnable, this.loading, playerLoadedCallback, this.onSingleTap, this.bottomContent, this.foldListener, this.onVideoDispose, voidAction, this.onVideoError, composer, updateChanged);
        return s_2.a;
    }
}
