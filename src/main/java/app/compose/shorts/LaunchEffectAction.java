package app.compose.shorts;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Zero-argument callback that starts a PagerScrollCoroutine for the captured pager state in the
 * captured scope. It returns at once without waiting for the scroll.
 */
public final class LaunchEffectAction implements Function0 {

    public final CoroutineScope coroutineScope;

    public final PagerState feedState;

    public LaunchEffectAction(CoroutineScope coroutineScope, PagerState feedState) {
        this.coroutineScope = coroutineScope;
        this.feedState = feedState;
    }

    @Override
    public final Object invoke() {
        // A new coroutine body is built on every call, so two quick calls start two separate
        // scroll coroutines.
        PagerScrollCoroutine coroutine = new PagerScrollCoroutine(this.feedState, null);
        // The default context and start mode are used.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        // The Job returned by launch is dropped, so the scroll can be cancelled only by cancelling
        // the scope.
        return Unit.INSTANCE;
    }
}
