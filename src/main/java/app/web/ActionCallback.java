/*
 * Adapts one Function1 to three UI actions chosen by kind: storing a View in a state holder,
 * toggling an ExoPlayer's play-when-ready flag, or navigating to a category route, and each call
 * returns Unit.
 */
package app.web;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.browser.home.NavHostState;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * kind picks the behaviour and the type of target: 0 and 1 expect a MutableState, and any other
 * value expects a NavHostState.
 */
public final class ActionCallback implements Function1 {
    public final int kind;

    public final Object target;

    public ActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        Object unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0:
                final View view = (View) obj;
                ((MutableState)this.target).setValue(view);
                return unitValue;
            case 1:
                final ExoPlayer exoPlayer = (ExoPlayer) obj;
                Intrinsics.checkNotNullParameter(exoPlayer, "player");
                // This is read before the toggle on the next line, so the state holds the old
                // value: if playWhenReady is true, the state gets true and the player is then set
                // to false.
                Boolean wasPlaying = Boolean.valueOf(exoPlayer.getPlayWhenReady());
                ((MutableState)this.target).setValue(wasPlaying);
                exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
                return unitValue;
            default:
                final Integer id = (Integer) obj;
                final NavHostState navHostState = (NavHostState)this.target;
                // A null id still navigates, to "category_route/" with nothing after the slash,
                // while an id of 7 gives "category_route/7".
                if (id == null) {
                    navHostState.navigateToRoute("category_route/");
                }
                else {
                    navHostState.navigateToRoute("category_route/" + id);
                }
                return unitValue;
        }
    }
}
