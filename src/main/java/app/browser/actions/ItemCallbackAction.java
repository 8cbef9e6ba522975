/*
 * Runs one of three no-argument actions, picked by the integer given second to the constructor.
 * Selector 0 passes the captured IndexItem to a Function1, and 1 passes the captured String to a
 * TextCallback's onUrl. Any other value launches an ItemContinuation coroutine for an
 * AnchoredDraggableState in the captured CoroutineScope. target and value are cast separately in
 * each branch, so their types must match the selector.
 */
package app.browser.actions;

import com.daldaro.browser.data.IndexItem;

import app.compose.shorts.ContinuationHolder;
import callbacks.TextCallback;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemCallbackAction implements Function0 {
    public final int $all$flag;
    public final Object target;
    public final Object value;

    /**
     * The int parameter is stored as the selector; target and value keep the other two objects in
     * order.
     */
    public ItemCallbackAction(Object target, int callback, Object item) {
        this.$all$flag = callback;
        this.target = target;
        this.value = item;
    }

    @Override
    public final Object invoke() {
        switch (this.$all$flag) {
            case 0 -> {
                Function1 callback = (Function1) target;
                IndexItem item = (IndexItem) value;
                callback.invoke(item);

            }

            case 1 -> {
                TextCallback onUrl = (TextCallback) this.target;
                onUrl.onUrl((String) this.value);

            }

            default -> {
                ContinuationHolder.ItemContinuation continuation =
                        new ContinuationHolder.ItemContinuation((androidx.compose.foundation.gestures.AnchoredDraggableState) this.value, null);
                // The coroutine is only started here, and invoke returns Unit without waiting for
                // it to complete.
                BuildersKt.launch((kotlinx.coroutines.CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, continuation);

            }

        }
        return Unit.INSTANCE;
    }
}
