package images;

import android.graphics.Bitmap;

/** Stand-in for another disguised name of Coil's default bitmap config (see bitmaps.BitmapDefaults): {@code config}. */
public final class BitmapDefaults extends bitmaps.BitmapDefaults {
    public static final Bitmap.Config config = DEFAULT_CONFIG;
}
