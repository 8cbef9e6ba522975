package foundationtext;

/** Stand-in for Compose foundation's internal Float.ceilToIntPx(): rounds up to a whole pixel. */
public final class TextDelegates {
    private TextDelegates() {
    }

    public static int ceilToIntPx(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
