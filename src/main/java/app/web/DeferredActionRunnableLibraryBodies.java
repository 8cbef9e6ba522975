/*
 * Runs one deferred action chosen by kind, with first as the receiver and second as the payload.
 * Kind 1 reports a playback state event, 2 forwards an exception, and 3 passes a shutdown timeout.
 * Any other kind gzip-sends an envelope to a Spotlight stream. Each case casts its arguments, so a
 * kind that does not match its objects throws ClassCastException.
 */
package app.web;

// The library bodies that were merged into DeferredActionRunnable (kinds 1 and up: media3's playback
// metrics report and renderer error dispatch, Sentry's executor close and Spotlight send), kept out of
// the build: they reach private members of those libraries that outside code cannot name.

import android.media.metrics.PlaybackStateEvent;

import io.sentry.SentryEnvelope;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.SpotlightIntegration;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.zip.GZIPOutputStream;

import metrics.PlaybackMetricsReporter;
import output.ErrorForwarder;
import util.SystemInfo;

final class DeferredActionRunnableLibraryBodies {
    static void run(final int kind, final Object first, final Object second) {
        switch (kind) {
            case 1:
                final PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent)second;
                final PlaybackMetricsReporter reporter = (PlaybackMetricsReporter)first;
                // Reports the event in second through the reporter's playbackSession.
                reporter.playbackSession.reportPlaybackStateEvent(playbackStateEvent);
                return;
            case 2:
                final ErrorForwarder errorForwarder = (ErrorForwarder)first;
                // getClass() throws NullPointerException when first is null, before the listener
                // is reached.
                errorForwarder.getClass();
                final int sdkVersion = SystemInfo.SDK_VERSION;
                final androidx.media3.exoplayer.d_2.a_2 listener = errorForwarder.listener;
                // The exception in second is handed on through the forwarder's listener.
                listener.this$0.s.G((Exception)second);
                return;
            case 3: {
                // The timeout read through first is passed on to second.
                final long shutdownTimeoutMillis = ((io.sentry.B_2)first).a.getShutdownTimeoutMillis();
                ((io.sentry.O_2)second).a(shutdownTimeoutMillis);
                return;
            }
            // Any kind other than 1, 2 or 3 lands here, including 0 and negative values.
            default: {
                final SentryEnvelope envelope = (SentryEnvelope)second;
                final SpotlightIntegration spotlightIntegration = (SpotlightIntegration)first;
                try {
                    final SentryOptions options = spotlightIntegration.a;
                    // Missing options throw inside the outer try, so they are logged as a
                    // connection error rather than escaping.
                    if (options == null) {
                        throw new IllegalArgumentException("SentryOptions are required to send envelopes.");
                    }
                    String spotlightConnectionUrl;
                    // A configured connection URL wins. Otherwise io.sentry.util.i_2.a chooses
                    // between two fixed local stream URLs.
                    if (options.getSpotlightConnectionUrl() != null) {
                        spotlightConnectionUrl = spotlightIntegration.a.getSpotlightConnectionUrl();
                    }
                    else if (io.sentry.util.i_2.a) {
                        spotlightConnectionUrl = "http://10.0.2.2:8969/stream";
                    }
                    else {
                        spotlightConnectionUrl = "http://localhost:8969/stream";
                    }
                    final HttpURLConnection connection = SpotlightIntegration.c(spotlightConnectionUrl);
                    // Resources close in reverse order, so the gzip stream writes its trailer
                    // before the underlying stream closes.
                    try (final OutputStream outputStream = connection.getOutputStream();
                         final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
                        spotlightIntegration.a.getSerializer().serialize(envelope, gzipOutputStream);
                    }
                    catch (Throwable t) {
                        // Serialization and write failures are logged here, and the finally block
                        // still reads the response.
                        spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while submitting the envelope to the Sentry server.", t);
                    }
                    finally {
                        // The response code is read, logged, and the connection is then handed to
                        // SpotlightIntegration.b. An exception from getResponseCode goes to the
                        // outer catch and is logged as a connection error.
                        final int responseCode = connection.getResponseCode();
                        spotlightIntegration.b.log(SentryLevel.DEBUG, "Envelope sent to spotlight: %d", new Object[] { responseCode });
                        SpotlightIntegration.b(connection);
                    }
                }
                catch (Exception ex) {
                    spotlightIntegration.b.log(SentryLevel.ERROR, "An exception occurred while creating the connection to spotlight.", ex);
                }
            }
        }
    }
}
