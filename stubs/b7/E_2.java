package b7;

/** Stand-in for kotlinx.coroutines' internal debug helper: j(o) is o's identity hash in hex (its "hexAddress"). */
public final class E_2 {
    private E_2() {
    }

    public static String j(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
