package app.compose.callbacks2;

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
 * Player event hook that launches a coroutine with the event and the mute state. The player
 * argument is only null-checked.
 */
public final class PlayerLifecycleEffect implements Function2 {

    public final CoroutineScope coroutineScope;

    public final MutableState mutedState;

    public PlayerLifecycleEffect(CoroutineScope coroutineScope, MutableState mutedState) {
        this.coroutineScope = coroutineScope;
        this.mutedState = mutedState;
    }

    @Override
    public final Object invoke(Object playerValue, Object eventValue) {
        ExoPlayer player = (ExoPlayer) playerValue;
        Offset event = (Offset) eventValue;
        Intrinsics.checkNotNullParameter(player, "<unused var>");
        PlayerMuteCoroutine coroutine = new PlayerMuteCoroutine(event, this.mutedState, null);
        // 3 is passed as a default mask, so the launch uses default context and start.
        BuildersKt.launch(this.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}
