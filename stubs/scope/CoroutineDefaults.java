package scope;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a disguised name of kotlinx.coroutines.Dispatchers: mainDispatcher is Dispatchers.Main. */
public final class CoroutineDefaults {
    public static final CoroutineContext mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();

    private CoroutineDefaults() {
    }
}
