/*
 * Routes one input by kind. Kind 0 forwards a drag offset, together with the captured player, to
 * the function currently held in a state. Kind 1 asks the browser view model to fetch a secret for
 * an index item and then passes the item's url to a listener. Any other kind removes a pending
 * runnable from a handler.
 */
package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.IndexItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerDispatch implements Function1 {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ListenerDispatch(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The function is read from the state at call time. Replacing the state's value
                // changes the handler without rebuilding this object.
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                ((Function2) ((MutableState) this.callback).getValue()).invoke((ExoPlayer) this.target, dragDelta);
                return Unit.INSTANCE;
            }
            case 1: {
                IndexItem indexItem = (IndexItem) obj;
                Intrinsics.checkNotNullParameter(indexItem, "it");
                // The id is turned into text with String.valueOf, whatever its declared type is.
                String id = String.valueOf(indexItem.getId());
                // fetchSecret runs before the listener is called, and the url is read a second
                // time for the listener.
                String url = indexItem.getUrl();
                ((BrowserViewModel) this.target).fetchSecret(id, url);
                ((kotlin.jvm.functions.Function1) this.callback).invoke(indexItem.getUrl());
                return Unit.INSTANCE;
            }
            default: {
                Throwable th = (Throwable) obj;
                // Drops the still pending runnable from the handler
                ((android.os.Handler) this.target).removeCallbacks((Runnable) this.callback);
                return Unit.INSTANCE;
            }
        }
    }
}
