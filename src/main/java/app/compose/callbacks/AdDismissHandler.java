/*
 * Runs one of two actions on each call, chosen by mode. Mode 0 sets a Compose boolean state to
 * false and stamps a long state with the current time. Any other mode hands the captured ad media
 * to a click handler. The two Object fields change type with the mode.
 */
package app.compose.callbacks;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import app.home.MediaClickHandler;

import com.daldaro.browser.data.HomeADMedia;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AdDismissHandler implements Function0 {
    public final int mode;
    public final Object stateHolder;
    public final Object item;

    public AdDismissHandler(Object stateHolder, int mode, Object item) {
        this.mode = mode;
        this.stateHolder = stateHolder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            // In mode 0, stateHolder must be a MutableState and item a MutableLongState. The flag
            // goes false before the time is written, in milliseconds since the epoch.
            case 0:
                ((MutableState) this.stateHolder).setValue(false);
                ((MutableLongState) this.item).setLongValue(System.currentTimeMillis());
                return Unit.INSTANCE;
            default:
                MediaClickHandler clickHandler = (MediaClickHandler) this.stateHolder;
                clickHandler.invoke((HomeADMedia) this.item);
                return Unit.INSTANCE;
        }
    }
}
