/*
 * Creates platform PlaybackMetrics builders and stamps a fixed player version string onto a given
 * builder, returning that builder for chaining.
 */
package app.ui.sheet;

import android.media.metrics.PlaybackMetrics;

public final class PlaybackMetricsBuilders {
  public static PlaybackMetrics.Builder newPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder builder) {
    return builder.setPlayerVersion("1.6.0");
  }
}
