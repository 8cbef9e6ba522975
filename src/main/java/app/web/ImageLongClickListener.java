/*
 * Long-press handler for a WebView: when the press lands on an image, it stores the image address
 * and raises a flag so an image dialog can open.
 */
package app.web;

import androidx.compose.runtime.MutableState;

import android.view.View;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageLongClickListener implements View.OnLongClickListener {
    public final MutableState imageUrl;

    public final MutableState longPressState;

    public final WebView webView;

    public ImageLongClickListener(WebView webView, MutableState imageUrl, MutableState longPressState) {
        this.webView = webView;
        this.imageUrl = imageUrl;
        this.longPressState = longPressState;
    }

    @Override
    public final boolean onLongClick(View view) {
        final WebView webView = this.webView;
        final WebView.HitTestResult hitTestResult = webView.getHitTestResult();
        Intrinsics.checkNotNullExpressionValue(hitTestResult, "getHitTestResult(...)");
        final int type = hitTestResult.getType();
        // Image and image-anchor hit types
        final boolean isImage = type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE;
        if (isImage) {
            // The URL is written before the flag, so anything reacting to the flag reads the new
            // address, and getExtra may return null.
            final String extra = hitTestResult.getExtra();
            this.imageUrl.setValue(extra);
            this.longPressState.setValue(Boolean.TRUE);
            return isImage;
        }
        // Returning false for non-image hits leaves the long press to the WebView's own handling.
        return isImage;
    }
}
