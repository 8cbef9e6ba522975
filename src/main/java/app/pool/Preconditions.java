/*
 * Fail-fast guards: checkNotNull hands back its argument so it can wrap an assignment, and
 * checkArgument takes the message first and throws IllegalArgumentException on false.
 */
package app.pool;

/** Argument checks that throw with the given message. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
