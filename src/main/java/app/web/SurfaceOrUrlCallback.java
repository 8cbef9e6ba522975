package app.web;

import runtime.LockStateHolder;
import player.PlaybackController;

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

    public SurfaceOrUrlCallback(int i, Object obj) {
        kind = i;
        target = obj;
    }

    @Override // functions.ItemCallback
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                String url = (String) obj;
                ((WebView) target).loadUrl(url);
                return unitValue;
            default:
                Surface surface = (Surface) obj;
                ParamChecks.checkNotNullParameter(surface, "surface");
                LockStateHolder playerState = (LockStateHolder) target;
                // When the player reports it cannot take a surface, the surface is dropped without
                // error.
                if (((PlaybackController) playerState.getValue()).canSetSurface()) {
                    ((PlaybackController) playerState.getValue()).setSurface(surface);
                }
                return unitValue;
        }
    }
}
