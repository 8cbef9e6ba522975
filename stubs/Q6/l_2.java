package Q6;

/** Stand-in for the minified name of kotlin.jvm.functions.Function1: {@code b(p1)} is its invoke(p1). */
public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R b(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return b(p1);
    }
}
