package io.sentry.android.core;

import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryOptions;

/**
 * Stand-in for a Sentry lambda, which outside code cannot name: it holds the options and gives their
 * cache directory as the directory of cached envelopes.
 */
public final class CacheDirPathOfOptions implements SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath {
    public final SentryOptions options;

    public CacheDirPathOfOptions(SentryOptions options) {
        this.options = options;
    }

    @Override
    public String getDirPath() {
        return options.getCacheDirPath();
    }
}
