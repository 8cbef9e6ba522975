package app.web;

import androidx.compose.runtime.MutableState;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Long-press handler that records an image's URL and raises longPressState. Other hits are left to
 * the default handling.
 */
public final class ImageLongClickListener implements View.OnLongClickListener {
    public final MutableState extraState;

    public final MutableState longPressState;

    public final WebView webView;

    public ImageLongClickListener(WebView webView, MutableState extraState, MutableState longPressState) {
        this.webView = webView;
        this.extraState = extraState;
        this.longPressState = longPressState;
    }

    @Override
    public final boolean onLongClick(View view) {
        final WebView webView = this.webView;
        final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "getHitTestResult(...)");
        final int type = hitTestResult.getType();
        // Image and image-anchor hit types
        final boolean b = type == 5 || type == 8;
        if (b) {
            final String extra = hitTestResult.getExtra();
            // The URL is stored before the flag is raised, so anything reacting to the flag reads
            // the new URL.
            this.extraState.setValue(extra);
            this.longPressState.setValue(Boolean.TRUE);
            return b;
        }
        // Returning false leaves non-image long presses unconsumed.
        return b;
    }
}
