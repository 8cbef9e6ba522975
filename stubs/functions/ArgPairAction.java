package functions;

/** Stand-in for a disguised name of kotlin.jvm.functions.Function2. */
public interface ArgPairAction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
