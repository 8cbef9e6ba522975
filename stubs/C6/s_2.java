package C6;

/** Stand-in for the minified name of kotlin.Unit: {@code a} hands on to Unit.INSTANCE. */
public final class s_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private s_2() {
    }
}
