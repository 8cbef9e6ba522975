/*
 * Launches a LoadSearchEffect for a url and title in the held scope, with no extra context and
 * default start, then returns Unit at once without waiting for the coroutine.
 */
package app.web;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher implements Function2 {
    public final CoroutineScope scope;

    public CoroutineLauncher(CoroutineScope scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        final String url = (String) o;
        final String title = (String) o1;
        // The arguments are the page's url and title, in that order.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadSearchEffect(url, title, null));
        return Unit.INSTANCE;
    }
}
