package app.compose.callbacks;

import Q6.a_2;

import logging.AppLogger;

import C6.s_2;

/**
 * Mode 0 logs the background event, mode 2 returns a value built from 0, and the other modes do
 * nothing.
 */
public final class BackgroundCallbacks implements a_2 {
    public final int mode;

    public BackgroundCallbacks(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                AppLogger.log("GossipDetailContent onVideoGoBackground");
                return s_2.a;
            case 1:
                return s_2.a;
            case 2:
                return androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                return s_2.a;
        }
    }
}
