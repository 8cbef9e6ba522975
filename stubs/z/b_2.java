package z;

import androidx.compose.foundation.layout.Arrangement;

/** Stand-in for the minified name of Compose's Arrangement: e is Center, b is End, d is Bottom. */
public final class b_2 {
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getBottom();

    private b_2() {
    }
}
