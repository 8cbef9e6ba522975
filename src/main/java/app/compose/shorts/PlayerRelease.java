/*
 * Undoes PlayerBinder's registration for one index. It shares the players map with PlayerBinder
 * and MuteChangeHandler.
 */
package app.compose.shorts;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Clears this index's player entry and marks it not paused.
 */
public final class PlayerRelease implements Function0 {
    public final HashMap players;
    public final int index;
    public final MutableState pausedState;

    public PlayerRelease(HashMap players, int index, MutableState pausedState) {
        this.players = players;
        this.index = index;
        this.pausedState = pausedState;
    }

    @Override
    public final Object invoke() {
        Integer key = this.index;
        // Storing null keeps the key in the map instead of removing it. Later lookups return null,
        // which MuteChangeHandler checks for before touching the volume.
        this.players.put(key, null);
        this.pausedState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
