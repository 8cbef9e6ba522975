package J7;

/**
 * Stand-in for part of the minified "OkNet" client wrapper: its configure-once state, a lock
 * ({@code a}) and the configured flag ({@code b}).
 */
public final class b_2 {
    public static final Object a = new Object();
    public static boolean b;

    private b_2() {
    }
}
