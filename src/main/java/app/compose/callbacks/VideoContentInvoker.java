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
    public final boolean enabled;
    public final boolean expanded;
    public final PlayerLoadedCallback onPlayerLoaded;
    public final l_2 onPlayerTap;
    public final p_2 content;
    public final l_2 onLoad;
    public final a_2 onDismiss;
    public final a_2 onBack;
    public final l_2 onSeek;
    public final int changed;

    public VideoContentInvoker(GossipDetailData.Video video, boolean autoPagerEnable, boolean loading, PlayerLoadedCallback onLoaded, l_2 onTap, p_2 bottomContent, l_2 foldListener, a_2 onClick, a_2 onBack, l_2 onSeek, int changed) {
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
    public final Object f(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting bit 0 of the changed mask forces this recomposition; u_2.u then adjusts the
        // value before it is passed on.
        int updateChanged = u_2.u(this.changed | 1);
        PlayerLoadedCallback playerLoadedCallback = this.onPlayerLoaded;
        a_2 voidAction = this.onBack;
        // Argument order must match render exactly, because several parameters share a type and a
        // swap would still compile.
        PlayerContent.render(this.video, this.enabled, this.expanded, playerLoadedCallback, this.onPlayerTap, this.content, this.onLoad, this.onDismiss, voidAction, this.onSeek, composer, updateChanged);
        return s_2.a;
    }
}
