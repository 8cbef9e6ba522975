package app.browser.actions;

import com.daldaro.browser.data.IndexGroup;

import app.compose.shorts.ContinuationHolder;

/**
 * Flag 0 passes the group id to a one-argument callback; any other flag launches a refresh
 * continuation in the callback's scope.
 */
public final class IdLookupAction implements Q6.a_2 {
    public final int $all$flag;
    public final Object callback;
    public final Object value;

    /**
     * The int parameter named id is stored as the branch flag, not as an id.
     */
    public IdLookupAction(Object callback, int id, Object group) {
        this.$all$flag = id;
        this.callback = callback;
        this.value = group;
    }

    @Override
    public final Object a() {
        switch (this.$all$flag) {
            case 0 -> {
                Integer id = ((IndexGroup) value).getId();
                Q6.l_2 callback = (Q6.l_2) this.callback;
                callback.b(id);
            }

            default -> {
                // In this branch callback must be the scope type and value the state type, or the
                // casts throw.
                b7.e_2.b((kotlinx.coroutines.CoroutineScope) callback, null, null,
                        new ContinuationHolder.RefreshContinuation((androidx.compose.foundation.gestures.AnchoredDraggableState) value, null), 3);

            }

        }
        return C6.s_2.a;
    }
}
