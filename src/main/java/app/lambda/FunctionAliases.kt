package app.lambda

/** The function types the shorts pager names (as the Java side's functions.* names them). */
typealias ArgPairAction<A, B> = (A, B) -> Unit
/**
 * These are aliases only, interchangeable with the plain function types; Java sees Function1 and
 * Function0.
 */
typealias ItemCallback<T> = (T) -> Unit
typealias VoidAction = () -> Unit
