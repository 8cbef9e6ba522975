package i7;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for the minified name of the dispatchers holder: c is Dispatchers.IO. */
public final class b_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();

    private b_2() {
    }
}
