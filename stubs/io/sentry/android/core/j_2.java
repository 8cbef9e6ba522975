package io.sentry.android.core;

import io.sentry.ILogger;
import io.sentry.SentryLevel;

/** Stand-in for the minified name of io.sentry.android.core.AndroidLogger: each member hands on to it. */
public final class j_2 implements ILogger {
    private final AndroidLogger logger = new AndroidLogger();

    @Override
    public void log(SentryLevel level, String message, Object... args) {
        logger.log(level, message, args);
    }

    @Override
    public void log(SentryLevel level, String message, Throwable throwable) {
        logger.log(level, message, throwable);
    }

    @Override
    public void log(SentryLevel level, Throwable throwable, String message, Object... args) {
        logger.log(level, throwable, message, args);
    }

    @Override
    public boolean isEnabled(SentryLevel level) {
        return logger.isEnabled(level);
    }
}
