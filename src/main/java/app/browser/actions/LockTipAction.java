package app.browser.actions;

import android.content.SharedPreferences;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import com.daldaro.browser.data.IndexItem;

import app.compose.shorts.ContinuationHolder;

/**
 * Flag 0 sends an item to a callback, 1 hides a state and writes the lock tip preference, any
 * other flag launches a lock continuation.
 */
public final class LockTipAction implements Q6.a_2 {
    public final int $all$flag;
    public final Object target;
    public final Object prefs;


    /**
     * The int is the flag; the meaning of target and prefs depends on it.
     */
    public LockTipAction(Object target, int i, Object target2) {
        this.$all$flag = i;
        this.target = target;
        this.prefs = target2;
    }

    @Override
    public final Object a() {
        switch ($all$flag) {
            case 0: {
                Q6.l_2 callback = (Q6.l_2) this.target;
                IndexItem item = (IndexItem) this.prefs;
                callback.b(item);
                break;
            }

            case 1: {
                ((MutableState) this.target).setValue(Boolean.FALSE);
                SharedPreferences preferences =
                        (SharedPreferences) prefs;
                // Checks that preferences is not null before editing it.
                R6.l_2.c(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                // The key is written as false, not removed.
                editor.putBoolean("lock_tip_shown", false);
                // apply writes asynchronously, so a read right after may see the old value on
                // disk.
                editor.apply();
                break;
            }

            default: {
                b7.e_2.b((CoroutineScope) target, null, null,
                        new ContinuationHolder.LockContinuation((AnchoredDraggableState) prefs, null), 3);
                break;
            }

        }
        return C6.s_2.a;
    }
}
