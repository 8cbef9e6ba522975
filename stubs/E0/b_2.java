package E0;

import androidx.compose.ui.layout.AlignmentLineKt;
import androidx.compose.ui.layout.HorizontalAlignmentLine;

/** Stand-in for the minified name of Compose's AlignmentLineKt: b_4 is LastBaseline. */
public final class b_2 {
    public static final HorizontalAlignmentLine b_4 = AlignmentLineKt.getLastBaseline();

    private b_2() {
    }
}
