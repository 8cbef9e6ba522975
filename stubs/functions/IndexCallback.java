package functions;

/** Stand-in for a disguised name of kotlin.jvm.functions.Function3 (SideItems' composable head/tail slots). */
public interface IndexCallback<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
