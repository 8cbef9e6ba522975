package app.media.playback;

import Y1.PlaybackException;

import b2.ListenerSet;
import b2.Numbers;

import io.sentry.M0_2;
import io.sentry.M_2;
import io.sentry.T1_2;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import p0.DoubleTransform;
import p0.TransferParams;

import z2.SearchSeeker;
import z2.StreamMetadata;

/**
 * Each method casts target to its own type, so only the method matching the constructor argument
 * is usable.
 */
public final class PlaybackPositionMapper implements SearchSeeker.TimeConverter, ListenerSet.Event, M0_2, DoubleTransform {
    public final Object target;

    /**
     * The event info is ignored; only the exception is kept for invoke.
     */
    public PlaybackPositionMapper(g2.PlaybackAnalyticsListener.EventInfo eventInfo, PlaybackException playbackException) {
        this.target = playbackException;
    }

    @Override // z2.SearchSeeker.TimeConverter
    public long convert(long mediaTimeUs) {
        StreamMetadata metadata = (StreamMetadata) this.target;
        // At 44100 Hz, 2,000,000 µs gives sample 88200. Results are clamped to [0, totalSamples -
        // 1].
        return Numbers.clamp(mediaTimeUs * metadata.sampleRate / 1000000, 0L, metadata.totalSamples - 1);
    }

    @Override // b2.ListenerSet.Event
    public void invoke(Object obj) {
        ((g2.PlaybackAnalyticsListener) obj).onPlayerError((PlaybackException) this.target);
    }

    @Override // p0.DoubleTransform
    public double apply(double value) {
        TransferParams params = (TransferParams) this.target;
        double threshold = params.threshold;
        double slope = params.linearSlope;
        // Linear segment below the threshold, power curve above it.
        return value >= threshold * slope ? (Math.pow(value, 1.0d / params.gamma) - params.offset) / params.scale : value / slope;
    }

    @Override // io.sentry.M0_2
    public void e(M_2 scope) {
        T1_2 session = scope.p();
        if (session != null) {
            Date date = session.a;
            // The clone only feeds the null test; the flag is set whenever the session has a date.
            if ((date != null ? (Date) date.clone() : null) != null) {
                ((AtomicBoolean) this.target).set(true);
            }
        }
    }

    public PlaybackPositionMapper(Object target) {
        this.target = target;
    }
}
