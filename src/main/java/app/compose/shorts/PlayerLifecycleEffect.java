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
 * Player event hook that launches a coroutine with the event and the mute state. The player
 * argument is only null-checked.
 */
public final class PlayerLifecycleEffect implements ArgPairAction {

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
        ParamChecks.checkNotNullParameter(player, "<unused var>");
        PlayerMuteCoroutine coroutine = new PlayerMuteCoroutine(event, this.mutedState, null);
        // 3 is passed as a default mask, so the launch uses default context and start.
        CoroutineLauncher.launch(this.coroutineScope, null, null, coroutine, 3);
        return UnitValue.INSTANCE;
    }
}
