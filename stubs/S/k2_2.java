package S;

import androidx.compose.material3.SheetValue;

/** Stand-in for the minified name of material3's SheetValue: {@code PartiallyExpanded} hands on to its constant. */
public final class k2_2 {
    public static final SheetValue PartiallyExpanded = SheetValue.PartiallyExpanded;

    private k2_2() {
    }
}
