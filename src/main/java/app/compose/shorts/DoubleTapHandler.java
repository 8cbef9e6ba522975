package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import base.UnitValue;
import checks.ParamChecks;
import functions.ArgPairAction;
import androidx.compose.ui.geometry.Offset;
import launcher.CoroutineLauncher;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Double-tap handler: launches a coroutine that shows the heart at the tap through the
 * double-tap state. The player argument is only null-checked.
 */
public final class DoubleTapHandler implements ArgPairAction {

    public final CoroutineScope coroutineScope;

    public final MutableState doubleTapState;

    public DoubleTapHandler(CoroutineScope coroutineScope, MutableState doubleTapState) {
        this.coroutineScope = coroutineScope;
        this.doubleTapState = doubleTapState;
    }

    @Override
    public final Object invoke(Object playerValue, Object eventValue) {
        ExoPlayer player = (ExoPlayer) playerValue;
        Offset event = (Offset) eventValue;
        ParamChecks.checkNotNullParameter(player, "<unused var>");
        DoubleTapCoroutine coroutine = new DoubleTapCoroutine(event, this.doubleTapState, null);
        // 3 is passed as a default mask, so the launch uses default context and start.
        CoroutineLauncher.launch(this.coroutineScope, null, null, coroutine, 3);
        return UnitValue.INSTANCE;
    }
}
