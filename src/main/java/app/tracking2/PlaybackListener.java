/*
 * Callback contract for player lifecycle, stream, error, buffering, seek, volume, audio and
 * quality events. Every method except onProgressUpdated and onErrorReported receives a
 * PositionCalculator.
 */
package app.tracking2;

import media.track.QualityTrack;

import tracking.VideoTracker.PositionCalculator;

public interface PlaybackListener {

    void onPlaybackPrepared(PositionCalculator positionCalculator);

    void onPlaybackReset(PositionCalculator positionCalculator);

    /**
     * Pairs an int event code with the four flags held in TrackingPlaybackProperties.
     */
    void onTrackingEvent(int trackEvent, TrackingPlaybackProperties properties, PositionCalculator positionCalculator);

    /**
     * Receives the raw position and duration values instead of a PositionCalculator.
     */
    void onProgressUpdated(long currentPosition, long duration);

    void onPlaybackCompleted(PositionCalculator positionCalculator);

    void onVolumeChanged(PositionCalculator positionCalculator, float volume, boolean muted);

    void onPlaybackStopped(PositionCalculator positionCalculator);

    void onPlaybackResumed(PositionCalculator positionCalculator);

    void onStreamLoaded(PositionCalculator positionCalculator, String mimeType, String url, String format, String videoContent, boolean live);

    void onErrorReported(String error, String url, String exception);

    void onBufferingStarted(PositionCalculator positionCalculator);

    void onSeekStarted(PositionCalculator positionCalculator);

    void onSeekFinished(PositionCalculator positionCalculator);

    void onAudioChanged(PositionCalculator positionCalculator, boolean muted, String mode);

    void onQualityChanged(PositionCalculator positionCalculator, QualityTrack track, boolean auto);
}
