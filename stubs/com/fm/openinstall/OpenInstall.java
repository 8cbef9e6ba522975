package com.fm.openinstall;

import android.content.Context;

/**
 * Stand-in for the OpenInstall install-attribution SDK, which no registry serves and whose service
 * can't be had here: pre-initialisation only records the application context.
 */
public final class OpenInstall {
    private static Context context;

    private OpenInstall() {
    }

    public static void preInit(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
