package functions;

/** Stand-in for a disguised name of kotlin.jvm.functions.Function0. */
public interface VoidAction<R> extends kotlin.jvm.functions.Function0<R> {
}
