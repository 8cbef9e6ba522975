package monitoring;

import io.sentry.Sentry;
import io.sentry.android.core.SentryAndroidOptions;

/**
 * Stand-in for the app's Sentry options configuration (kind 6 of a class holding several small bodies). The app's
 * own Sentry project (its DSN) is not part of the code and its service can't be had: the DSN is
 * left empty, which keeps Sentry off.
 */
public final class SentryOptionsSetup implements Sentry.OptionsConfiguration<SentryAndroidOptions> {
    public final int kind;

    public SentryOptionsSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public void configure(SentryAndroidOptions options) {
        options.setDsn("");
    }
}
