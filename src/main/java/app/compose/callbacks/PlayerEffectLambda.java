package app.compose.callbacks;

import V.L_2;
import V.m0_2;

import Q6.l_2;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * DisposableEffect body that hands the player and its three state holders to a result object.
 */
public final class PlayerEffectLambda implements l_2 {
    public final ExoPlayer player;
    public final m0_2 stateOne;
    public final m0_2 stateTwo;
    public final m0_2 stateThree;

    public PlayerEffectLambda(ExoPlayer player, m0_2 stateOne, m0_2 stateTwo, m0_2 stateThree) {
        this.player = player;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Object b(Object obj) {
        R6.l_2.f((L_2) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.player;
        m0_2 lockStateHolder = this.stateTwo;
        m0_2 lockStateHolder2 = this.stateThree;
        // The holder order changes here: stateOne is passed first, then stateTwo and stateThree.
        m0_2 lockStateHolder3 = this.stateOne;
        return new PlayerEffectResult(exoPlayer, lockStateHolder3, lockStateHolder, lockStateHolder2);
    }
}
