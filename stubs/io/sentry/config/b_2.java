package io.sentry.config;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.unit.IntOffsetKt;
import java.io.Closeable;
import java.util.Set;

/**
 * Stand-in for an R8-merged static holder; each member hands on to the real one:
 * y = io.sentry.util.Objects.requireNonNull, b = Compose IntOffset(x, y) (packed),
 * x = Compose mutableIntStateOf, j = kotlin.io closeFinally, B = kotlin setOf(element).
 * Subclasses (SetOps) stand where kotlin's SetsKt facade stood.
 */
public class b_2 {
    protected b_2() {
    }

    public static <T> T y(T value, String message) {
        return io.sentry.util.Objects.requireNonNull(value, message);
    }

    public static long b(int x, int y) {
        return IntOffsetKt.IntOffset(x, y);
    }

    public static MutableIntState x(int value) {
        return SnapshotIntStateKt.mutableIntStateOf(value);
    }

    public static void j(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T> Set<T> B(T element) {
        return kotlin.collections.SetsKt.setOf(element);
    }
}
