package app.tracking2;

import tracking.VideoTracker.PositionCalculator;

/**
 * Narrower listener for pause, resume and end transitions and the player's UI events.
 */
public interface PlaybackEventListener {

    void onPlaybackPaused(PositionCalculator positionCalculator);

    void onPlaybackResumed(PositionCalculator positionCalculator);

    void onPlaybackEnded(PositionCalculator positionCalculator);

    void onNextVideo(PositionCalculator positionCalculator);

    void onHighlightClicked(PositionCalculator positionCalculator);

    void onFullscreenToggled(PositionCalculator positionCalculator);

}
