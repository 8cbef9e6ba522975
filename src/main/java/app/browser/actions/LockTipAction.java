/*
 * Runs one of three no-argument actions picked by the selector, which is the constructor's middle
 * integer. Selector 0 passes a captured IndexItem to a Function1. Selector 1 writes false into a
 * MutableState and stores false under "lock_tip_shown" in SharedPreferences. Any other value
 * launches a LockContinuation coroutine for an AnchoredDraggableState in a captured
 * CoroutineScope. The prefs field holds the second object for every branch, not only preferences.
 */
package app.browser.actions;

import android.content.SharedPreferences;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.daldaro.browser.data.IndexItem;

import app.compose.shorts.ContinuationHolder;
import kotlinx.coroutines.CoroutineStart;

public final class LockTipAction implements Function0 {
    public final int $all$flag;
    public final Object target;
    public final Object prefs;


    public LockTipAction(Object target, int i, Object target2) {
        this.$all$flag = i;
        this.target = target;
        this.prefs = target2;
    }

    @Override
    public final Object invoke() {
        switch ($all$flag) {
            case 0: {
                Function1 callback = (Function1) this.target;
                IndexItem item = (IndexItem) this.prefs;
                callback.invoke(item);
                break;
            }

            case 1: {
                ((MutableState) this.target).setValue(Boolean.FALSE);
                SharedPreferences preferences =
                        (SharedPreferences) prefs;
                // A null preferences object throws here, after the state has already been set to
                // false.
                Intrinsics.checkNotNull(preferences);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("lock_tip_shown", false);
                // apply queues the write and returns at once, so invoke does not wait for the
                // value to reach storage.
                editor.apply();
                break;
            }

            default: {
                BuildersKt.launch((CoroutineScope) target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ContinuationHolder.LockContinuation((AnchoredDraggableState) prefs, null));
                break;
            }

        }
        return Unit.INSTANCE;
    }
}
