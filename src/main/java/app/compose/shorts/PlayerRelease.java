package app.compose.shorts;

import java.util.HashMap;

import base.UnitValue;
import functions.VoidAction;
import androidx.compose.runtime.MutableState;

/**
 * Clears this index's player entry and marks it not ready.
 */
public final class PlayerRelease implements VoidAction {
    public final HashMap players;
    public final int index;
    public final MutableState readyState;

    public PlayerRelease(HashMap players, int index, MutableState readyState) {
        this.players = players;
        this.index = index;
        this.readyState = readyState;
    }

    @Override
    public final Object invoke() {
        Integer key = this.index;
        // Puts null rather than removing the key, so the key stays in the map with a null value.
        this.players.put(key, null);
        this.readyState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
