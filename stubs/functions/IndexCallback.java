package functions;

/** Stand-in for a disguised name of kotlin.jvm.functions.Function1. */
public interface IndexCallback<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
