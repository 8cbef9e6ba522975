package ranges;

/** Stand-in for a disguised name of Compose's TextRangeKt: of(start, end) = TextRange(start, end), packed. */
public final class TextRanges {
    private TextRanges() {
    }

    public static long of(int start, int end) {
        return androidx.compose.ui.text.TextRangeKt.TextRange(start, end);
    }
}
