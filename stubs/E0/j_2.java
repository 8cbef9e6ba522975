package E0;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in for the minified name of androidx.compose.ui.layout.ContentScale. */
public final class j_2 {
    private j_2() {
    }

    /** ContentScale.Companion: c is FillWidth. */
    public static final class a_2 {
        public static final ContentScale c = ContentScale.Companion.getFillWidth();

        private a_2() {
        }
    }
}
