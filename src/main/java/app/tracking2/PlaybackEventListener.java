package app.tracking2;

import tracking.VideoTracker.PositionCalculator;

/**
 * Narrower listener for pause, resume and end transitions only.
 */
public interface PlaybackEventListener {

    void onPlaybackPaused(PositionCalculator positionCalculator);

    void onPlaybackResumed(PositionCalculator positionCalculator);

    void onPlaybackEnded(PositionCalculator positionCalculator);

}
