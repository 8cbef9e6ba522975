package bitmaps;

import android.graphics.Bitmap;

/**
 * Stand-in for Coil's default bitmap config (coil.util's DEFAULT_BITMAP_CONFIG, which Java cannot
 * name): hardware bitmaps from API 26, ARGB_8888 before.
 */
public class BitmapDefaults {
    public static final Bitmap.Config DEFAULT_CONFIG =
            android.os.Build.VERSION.SDK_INT >= 26 ? Bitmap.Config.HARDWARE : Bitmap.Config.ARGB_8888;

    protected BitmapDefaults() {
    }
}
