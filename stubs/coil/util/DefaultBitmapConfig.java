package coil.util;

import android.graphics.Bitmap;

/**
 * Stand-in for Coil's default bitmap config (coil.util's internal DEFAULT_BITMAP_CONFIG, whose file
 * class Java cannot name): VALUE is, as there, hardware bitmaps from API 26, ARGB_8888 before.
 */
public final class DefaultBitmapConfig {
    public static final Bitmap.Config VALUE =
            android.os.Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    private DefaultBitmapConfig() {
    }
}
