package app.util.sets;

/** Hash table sizing for SetOps. */
public final class Maps {
    private Maps() {
    }

    /** Initial capacity that holds expectedSize elements at the default load factor 0.75 without a rehash. */
    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            // Example: 12 gives (int) (16.0 + 1.0) = 17; the added 1 covers the float's truncation
            // to int.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
