package app.compose.callbacks;

import androidx.media3.exoplayer.ExoPlayer;

import com.daldaro.browser.BrowserViewModel;
import com.daldaro.browser.data.IndexItem;

import Q6.l_2;
import Q6.p_2;

import androidx.compose.runtime.MutableState;

import C6.s_2;

/**
 * kind 0 forwards a drag to the current callback, kind 1 fetches data for an item and reports its
 * URL, and any other value cancels a pending runnable.
 */
public final class ListenerDispatch implements l_2 {
    public final int kind;
    public final Object target;
    public final Object callback;

    public ListenerDispatch(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.geometry.Offset dragDelta = (androidx.compose.ui.geometry.Offset) obj;
                ((p_2) ((MutableState) this.callback).getValue()).f((ExoPlayer) this.target, dragDelta);
                return s_2.a;
            }
            case 1: {
                IndexItem indexItem = (IndexItem) obj;
                R6.l_2.f(indexItem, "it");
                // The id is converted with String.valueOf, so fetchSecret always receives a
                // string.
                String id = String.valueOf(indexItem.getId());
                String url = indexItem.getUrl();
                ((BrowserViewModel) this.target).fetchSecret(id, url);
                ((kotlin.jvm.functions.Function1) this.callback).invoke(indexItem.getUrl());
                return s_2.a;
            }
            default: {
                // The throwable itself is ignored; only the cancellation matters.
                Throwable th = (Throwable) obj;
                // Drops the still pending runnable from the handler
                ((android.os.Handler) this.target).removeCallbacks((Runnable) this.callback);
                return s_2.a;
            }
        }
    }
}
