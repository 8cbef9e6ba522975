package app.web;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

import android.view.Surface;
import android.webkit.WebView;

import common.UnitValue;
import functions.ItemCallback;
import checks.ParamChecks;

/**
 * kind 0 loads the given string in the target WebView. Any other kind hands a Surface to the
 * player held by target.
 */
public final class SurfaceOrUrlCallback implements ItemCallback {
    public final Object target;

    public final int kind;

    public SurfaceOrUrlCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // functions.ItemCallback
    public final Object invoke(Object obj) {
        Object unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                String url = (String) obj;
                ((WebView) target).loadUrl(url);
                return unitValue;
            default:
                Surface surface = (Surface) obj;
                ParamChecks.checkNotNullParameter(surface, "surface");
                MutableState playerState = (MutableState) target;
                // When the player reports it cannot take a surface, the surface is dropped without
                // error.
                if (((Player) playerState.getValue()).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                    ((Player) playerState.getValue()).setVideoSurface(surface);
                }
                return unitValue;
        }
    }
}
