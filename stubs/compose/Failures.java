package compose;

/**
 * Stand-in for Compose runtime's internal failed-check helper (outside code cannot call it):
 * fail(message) throws IllegalStateException with the message.
 */
public final class Failures {
    private Failures() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
