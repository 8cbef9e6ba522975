/*
 * Runs a parameterless callback chosen by mode. Mode 0 writes a background log line, mode 2
 * creates a new mutable int state starting at zero, and every other mode just returns Unit.
 */
package app.compose.callbacks;

import kotlin.jvm.functions.Function0;

import logging.AppLogger;

import kotlin.Unit;

public final class BackgroundCallbacks implements Function0 {
    public final int mode;

    public BackgroundCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                AppLogger.log("GossipDetailContent onVideoGoBackground");
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Each call builds a separate state object, so a caller that needs one shared
                // counter must keep the first result.
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return Unit.INSTANCE;
        }
    }
}
