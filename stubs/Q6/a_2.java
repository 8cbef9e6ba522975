package Q6;

/** Stand-in for the minified name of kotlin.jvm.functions.Function0: {@code a()} is its invoke(). */
public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
