package imaging;

/** Stand-in for another disguised name of Coil's default bitmap config (see bitmaps.BitmapDefaults). */
public final class BitmapUtils extends bitmaps.BitmapDefaults {
}
