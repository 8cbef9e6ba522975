package app.compose.callbacks2;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Clears this index's player entry and marks it not ready.
 */
public final class PlayerRelease implements Function0 {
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
        return Unit.INSTANCE;
    }
}
