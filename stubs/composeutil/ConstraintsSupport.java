package composeutil;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Stand-in for two members of Compose's Constraints that outside code cannot call:
 * createConstraints hands on to the public Constraints(minWidth, maxWidth, minHeight, maxHeight)
 * (packed value), and maxAllowedForSize gives the largest height that packs beside a width of
 * that size, as Constraints.fitPrioritizingWidth works it out.
 */
public final class ConstraintsSupport {
    private ConstraintsSupport() {
    }

    public static long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static int maxAllowedForSize(int size) {
        return ConstraintsFit.maxHeightBeside(size);
    }
}
