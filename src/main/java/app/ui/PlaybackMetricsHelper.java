/*
 * Supplies two one-line setters for Android media metrics builders: a fixed player version string
 * and track state 0.
 */
package app.ui;

import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

public final class PlaybackMetricsHelper {
    public static PlaybackMetrics.Builder withPlayerVersion(PlaybackMetrics.Builder b) {
        return b.setPlayerVersion("1.0.0-beta02");
    }

    public static void setDefaultTrackState(TrackChangeEvent.Builder b) {
        b.setTrackState(0);
    }
}
