/*
 * Kind 0 loads the given URL in the target WebView, and any other kind attaches a new video
 * surface to the Player held in the target state.
 */
package app.web;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import android.view.Surface;
import android.webkit.WebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SurfaceOrUrlCallback implements Function1 {
    public final Object target;

    public final int kind;

    public SurfaceOrUrlCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String url = (String) obj;
                ((WebView) target).loadUrl(url);
                return unitValue;
            default:
                Surface surface = (Surface) obj;
                Intrinsics.checkNotNullParameter(surface, "surface");
                MutableState playerState = (MutableState) target;
                // The surface is set only when the player reports COMMAND_SET_VIDEO_SURFACE, and
                // otherwise it is ignored while Unit is still returned. The state is read twice,
                // so each read sees whichever player it holds at that moment.
                if (((Player) playerState.getValue()).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    ((Player) playerState.getValue()).setVideoSurface(surface);
                }
                return unitValue;
        }
    }
}
