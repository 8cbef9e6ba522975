package app.browser.actions;

import com.daldaro.browser.data.IndexItem;

/**
 * Calls the callback with the stored item each time it runs.
 */
public final class ItemOpenAction implements Q6.a_2 {
    public final Q6.l_2 callback;
    public final IndexItem item;

    public ItemOpenAction(Q6.l_2 callback, IndexItem item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object a() {
        callback.b(item);
        return C6.s_2.a;
    }
}
