package io.sentry.android.core;

import android.content.Context;

import io.sentry.ILogger;
import io.sentry.Sentry;

/**
 * Stand-in for the minified name of io.sentry.android.core.SentryAndroid: {@code b} hands on to
 * SentryAndroid.init(context, logger, configuration), taking the logger and the configuration in
 * either order.
 */
public final class T_2 {
    private T_2() {
    }

    @SuppressWarnings("unchecked")
    public static void b(Context context, Object first, Object second) {
        ILogger logger = (ILogger) (first instanceof ILogger ? first : second);
        Sentry.OptionsConfiguration<SentryAndroidOptions> configuration =
                (Sentry.OptionsConfiguration<SentryAndroidOptions>) (first instanceof ILogger ? second : first);
        SentryAndroid.init(context, logger, configuration);
    }
}
