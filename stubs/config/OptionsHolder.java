package config;

import io.sentry.SendCachedEnvelopeFireAndForgetIntegration;
import io.sentry.SentryOptions;

/**
 * Stand-in for a Sentry lambda (R8 gave it this name) that holds the options and gives their cache
 * directory as the directory of cached envelopes.
 */
public final class OptionsHolder implements SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath {
    public final SentryOptions options;

    public OptionsHolder(SentryOptions options) {
        this.options = options;
    }

    @Override
    public String getDirPath() {
        return options.getCacheDirPath();
    }
}
