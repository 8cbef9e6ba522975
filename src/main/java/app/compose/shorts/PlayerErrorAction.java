/*
 * Each instance is bound to one page index. On a playback error it clears that index's player
 * entry and pause flag, then launches the page change without waiting for it, so invoke returns
 * before the pager moves.
 */
package app.compose.shorts;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.media3.common.PlaybackException;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Error path for a player. It drops the index's player, marks it not paused, then scrolls the
 * pager on to the next page on the main dispatcher.
 */
public final class PlayerErrorAction implements Function1 {
    public final HashMap players;
    public final int index;
    public final CoroutineScope coroutineScope;
    public final MutableState pausedState;
    public final PagerState pagerState;

    public PlayerErrorAction(HashMap players, int index, CoroutineScope coroutineScope, MutableState pausedState, PagerState pagerState) {
        this.players = players;
        this.index = index;
        this.coroutineScope = coroutineScope;
        this.pausedState = pausedState;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackException error = (PlaybackException) value;
        Integer key = this.index;
        // put with null keeps the key: containsKey(index) stays true while get returns null, which
        // is not the same as remove.
        this.players.put(key, null);
        this.pausedState.setValue(Boolean.FALSE);
        CoroutineContext mainContext = Dispatchers.getMain();
        PlayerErrorCoroutine coroutine = new PlayerErrorCoroutine(this.pagerState, null);
        // Dispatchers.Main replaces the scope's dispatcher for this job only. Cancelling
        // coroutineScope also cancels the pending scroll.
        BuildersKt.launch(this.coroutineScope, mainContext, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
