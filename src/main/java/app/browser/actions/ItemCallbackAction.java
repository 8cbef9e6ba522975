package app.browser.actions;

import com.daldaro.browser.data.IndexItem;

import app.compose.shorts.ContinuationHolder;
import callbacks.TextCallback;

/**
 * Flag 0 passes an item to a callback, flag 1 passes a URL string to a text callback, and any
 * other flag launches an item continuation.
 */
public final class ItemCallbackAction implements Q6.a_2 {
    public final int $all$flag;
    public final Object target;
    public final Object value;

    /**
     * The middle int parameter is the branch flag; target and item meaning depend on it.
     */
    public ItemCallbackAction(Object target, int callback, Object item) {
        this.$all$flag = callback;
        this.target = target;
        this.value = item;
    }

    @Override
    public final Object a() {
        switch (this.$all$flag) {
            case 0 -> {
                Q6.l_2 callback = (Q6.l_2) target;
                IndexItem item = (IndexItem) value;
                callback.b(item);

            }

            case 1 -> {
                TextCallback onUrl = (TextCallback) this.target;
                onUrl.onUrl((String) this.value);

            }

            default -> {
                // The continuation takes the state from value and is launched in the scope held in
                // target.
                ContinuationHolder.ItemContinuation continuation =
                        new ContinuationHolder.ItemContinuation((androidx.compose.foundation.gestures.AnchoredDraggableState) this.value, null);
                b7.e_2.b((kotlinx.coroutines.CoroutineScope) this.target, null, null, continuation, 3);

            }

        }
        return C6.s_2.a;
    }
}
