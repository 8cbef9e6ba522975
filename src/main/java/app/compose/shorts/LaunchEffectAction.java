package app.compose.shorts;

import base.UnitValue;
import functions.VoidAction;
import launcher.CoroutineLauncher;
import androidx.compose.foundation.pager.PagerState;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect body that starts the pager scroll coroutine in the given scope.
 */
public final class LaunchEffectAction implements VoidAction {

    public final CoroutineScope coroutineScope;

    public final PagerState feedState;

    public LaunchEffectAction(CoroutineScope coroutineScope, PagerState feedState) {
        this.coroutineScope = coroutineScope;
        this.feedState = feedState;
    }

    @Override
    public final Object invoke() {
        PagerScrollCoroutine coroutine = new PagerScrollCoroutine(this.feedState, null);
        // 3 is passed as a default mask, so the default context and start mode are used.
        CoroutineLauncher.launch(this.coroutineScope, null, null, coroutine, 3);
        return UnitValue.INSTANCE;
    }
}
