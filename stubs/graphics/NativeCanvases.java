package graphics;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;

/** Stand-in for a disguised name of Compose's AndroidCanvas_androidKt: toNative hands on to getNativeCanvas. */
public final class NativeCanvases {
    private NativeCanvases() {
    }

    public static android.graphics.Canvas toNative(Canvas canvas) {
        return AndroidCanvas_androidKt.getNativeCanvas(canvas);
    }
}
