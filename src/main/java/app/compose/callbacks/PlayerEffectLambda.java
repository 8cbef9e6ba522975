/*
 * Acts as a DisposableEffect body. It checks that its scope is non-null and returns a
 * PlayerEffectResult holding the player and three mutable states. It registers nothing itself.
 */
package app.compose.callbacks;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerEffectLambda implements Function1 {
    public final ExoPlayer player;
    public final MutableState stateOne;
    public final MutableState stateTwo;
    public final MutableState stateThree;

    public PlayerEffectLambda(ExoPlayer player, MutableState stateOne, MutableState stateTwo, MutableState stateThree) {
        this.player = player;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
        this.stateThree = stateThree;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        ExoPlayer exoPlayer = this.player;
        MutableState lockStateHolder = this.stateTwo;
        MutableState lockStateHolder2 = this.stateThree;
        MutableState lockStateHolder3 = this.stateOne;
        // Despite the local names, the states reach PlayerEffectResult in constructor order:
        // stateOne, then stateTwo, then stateThree.
        return new PlayerEffectResult(exoPlayer, lockStateHolder3, lockStateHolder, lockStateHolder2);
    }
}
