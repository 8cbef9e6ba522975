package app.compose.shorts;

import java.util.HashMap;

import base.UnitValue;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.compose.foundation.pager.PagerState;
import functions.ItemCallback;
import launcher.CoroutineLauncher;
import launcher.Dispatchers;
import androidx.media3.common.PlaybackException;
import androidx.compose.runtime.MutableState;
import scope.CoroutineDefaults;
import kotlinx.coroutines.CoroutineScope;

/**
 * Error path for a player. It drops the index's player, marks it not ready, then runs the dispose
 * step on the main dispatcher.
 */
public final class PlayerDispose implements ItemCallback {
    public final HashMap players;
    public final int index;
    public final CoroutineScope coroutineScope;
    public final MutableState readyState;
    public final PagerState disposeStep;

    public PlayerDispose(HashMap players, int index, CoroutineScope coroutineScope, MutableState readyState, PagerState disposeStep) {
        this.players = players;
        this.index = index;
        this.coroutineScope = coroutineScope;
        this.readyState = readyState;
        this.disposeStep = disposeStep;
    }

    @Override
    public final Object invoke(Object value) {
        PlaybackException error = (PlaybackException) value;
        Integer key = this.index;
        // Clearing before the coroutine runs means later lookups see no player even while disposal
        // is pending.
        this.players.put(key, null);
        this.readyState.setValue(Boolean.FALSE);
        CoroutineDispatcher dispatcher = Dispatchers.defaultDispatcher;
        CoroutineContext mainContext = CoroutineDefaults.mainDispatcher;
        PlayerDisposeCoroutine coroutine = new PlayerDisposeCoroutine(this.disposeStep, null);
        CoroutineLauncher.launch(this.coroutineScope, mainContext, null, coroutine, 2);
        return UnitValue.INSTANCE;
    }
}
