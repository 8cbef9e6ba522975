package app.browser.home;

import androidx.lifecycle.ViewModelKt;
import com.daldaro.browser.BrowserViewModel;
import java.util.TimerTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The browser view model's timer task: kind 1 is its 30 s network sync, which runs NetworkCostSync
 * in the view model's scope.
 */
public final class NetworkSyncTimerTask extends TimerTask {
    public final int kind;
    public final Object target;

    public NetworkSyncTimerTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 1) {
            BrowserViewModel vm = (BrowserViewModel) target;
            BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<Object, Continuation<? super Unit>, Object>) (scope, c) -> new NetworkCostSync(vm).invoke(c));
        }
    }
}
