package launcher;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stand-in for a disguised name of kotlinx.coroutines.Dispatchers: defaultDispatcher is Dispatchers.Default. */
public final class Dispatchers {
    public static final CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();

    private Dispatchers() {
    }
}
