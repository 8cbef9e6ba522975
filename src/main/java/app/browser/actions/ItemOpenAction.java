/*
 * Holds a Function1 and an IndexItem, and on each invoke passes that same item to the callback and
 * returns Unit.
 */
package app.browser.actions;

import com.daldaro.browser.data.IndexItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemOpenAction implements Function0 {
    public final Function1 callback;
    public final IndexItem item;

    public ItemOpenAction(Function1 callback, IndexItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        callback.invoke(item);
        return Unit.INSTANCE;
    }
}
