package app.media.playback;

import androidx.media3.common.PlaybackException;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.util.Util;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Session;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.compose.ui.graphics.colorspace.TransferParameters;

import androidx.media3.extractor.FlacStreamMetadata;

/**
 * Each method casts target to its own type, so only the method matching the constructor argument
 * is usable.
 */
public final class PlaybackPositionMapper implements ListenerSet.Event, ScopeCallback {
    public final Object target;
    public final AnalyticsListener.EventTime eventTime;

    /**
     * The event info and the exception are kept for invoke.
     */
    public PlaybackPositionMapper(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        this.target = playbackException;
        this.eventTime = eventTime;
    }

    // media3 FLAC seeking: the sample number for a time (BinarySearchSeeker timestamp converter).
    public long convert(long mediaTimeUs) {
        FlacStreamMetadata metadata = (FlacStreamMetadata) this.target;
        // At 44100 Hz, 2,000,000 µs gives sample 88200. Results are clamped to [0, totalSamples -
        // 1].
        return Util.constrainValue(mediaTimeUs * metadata.sampleRate / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override // ListenerSet.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlayerError(this.eventTime, (PlaybackException) this.target);
    }

    // Compose colour space Rgb: the inverse of a TransferParameters transfer function.
    public double apply(double value) {
        TransferParameters params = (TransferParameters) this.target;
        double threshold = params.getD();
        double slope = params.getC();
        // Linear segment below the threshold, power curve above it.
        return value >= threshold * slope ? (Math.pow(value, 1.0d / params.getGamma()) - params.getB()) / params.getA() : value / slope;
    }

    @Override // io.sentry.ScopeCallback
    public void run(IScope scope) {
        Session session = scope.getSession();
        if (session != null) {
            Date date = session.getStarted();
            // The clone only feeds the null test; the flag is set whenever the session has a date.
            if ((date != null ? (Date) date.clone() : null) != null) {
                ((AtomicBoolean) this.target).set(true);
            }
        }
    }

    public PlaybackPositionMapper(Object target) {
        this.target = target;
        this.eventTime = null;
    }
}
