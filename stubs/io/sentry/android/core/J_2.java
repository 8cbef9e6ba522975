package io.sentry.android.core;

import java.util.TimerTask;

/**
 * Stand-in for an R8-merged java.util.TimerTask (Sentry's lifecycle timer task merged with the
 * app's own): kind 1 is the browser view model's 30 s network sync (NetworkCostSync), which comes
 * with the proxy and is not in the build yet, so until then a run does nothing.
 */
public final class J_2 extends TimerTask {
    public final int kind;
    public final Object target;

    public J_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
