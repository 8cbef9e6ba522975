/*
 * Runs one of two no-argument actions picked by the selector. Selector 0 reads the id of the
 * captured IndexGroup and passes it to a Function1. Any other value launches a RefreshContinuation
 * coroutine for an AnchoredDraggableState in the captured CoroutineScope.
 */
package app.browser.actions;

import com.daldaro.browser.data.IndexGroup;

import app.compose.shorts.ContinuationHolder;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class IdLookupAction implements Function0 {
    public final int $all$flag;
    public final Object callback;
    public final Object value;

    /**
     * The middle parameter, named id, is stored as the selector; the value passed to the callback
     * is read from the group only when invoke runs.
     */
    public IdLookupAction(Object callback, int id, Object group) {
        this.$all$flag = id;
        this.callback = callback;
        this.value = group;
    }

    @Override
    public final Object invoke() {
        switch (this.$all$flag) {
            case 0 -> {
                Integer id = ((IndexGroup) value).getId();
                Function1 callback = (Function1) this.callback;
                callback.invoke(id);
            }

            default -> {
                // launch returns immediately, so invoke does not wait for the refresh coroutine to
                // run.
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) callback, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ContinuationHolder.RefreshContinuation((androidx.compose.foundation.gestures.AnchoredDraggableState) value, null));

            }

        }
        return Unit.INSTANCE;
    }
}
