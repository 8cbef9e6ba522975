package app.compose.shorts;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.geometry.Offset;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Double-tap handler: launches a coroutine that shows the heart at the tap through the
 * double-tap state. The player argument is only null-checked.
 */
public final class DoubleTapHandler implements Function2 {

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
        Intrinsics.checkNotNullParameter(player, "<unused var>");
        // The completion is null because launch supplies its own coroutine as the continuation
        // when it starts the block.
        DoubleTapCoroutine coroutine = new DoubleTapCoroutine(event, this.doubleTapState, null);
        // The launch uses the default context and start.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        // This returns at once while the jitter runs in the scope. A second double tap launches
        // another coroutine that overwrites the same state.
        return Unit.INSTANCE;
    }
}
