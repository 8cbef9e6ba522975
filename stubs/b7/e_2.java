package b7;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stand-in for the minified name of kotlinx.coroutines.BuildersKt: b is launch (see coroutines.Builders). */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("rawtypes")
    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return coroutines.Builders.launch(scope, context, start, block, mask);
    }
}
