package coroutines;

import dispatchers.DefaultDispatcher;

/** Stand-in for a disguised name of kotlinx.coroutines.Dispatchers: defaultDispatcher is Dispatchers.Default. */
public final class DispatcherProvider {
    public static final DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;

    private DispatcherProvider() {
    }
}
