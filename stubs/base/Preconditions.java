package base;

/** Stand-in for a disguised name of Guava's Preconditions: checkNotNull hands on to it. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        return com.google.common.base.Preconditions.checkNotNull(reference);
    }
}
