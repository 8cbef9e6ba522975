package coroutines;

/** Stand-in for kotlinx.coroutines' internal debug helper hexAddress: an object's identity hash in hex. */
public final class DebugStrings {
    private DebugStrings() {
    }

    public static String hexAddress(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
