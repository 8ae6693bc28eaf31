package playback.control;

/**
 * Media playback controls.
 */
public interface MediaPlayer {

    /**
     * Rewinds the current playback.
     */
    void rewind();

    /**
     * Pauses the current playback.
     */
    void pause();

    /**
     * Stops the current playback.
     */
    void stop();

    /**
     * Fast-forwards the current playback.
     */
    void fastForward();

    /**
     * Toggles the play/pause state.
     */
    void togglePlayPause();

    /**
     * Seeks to a specific position.
     * @param positionMs The position in milliseconds.
     */
    void seekTo(long positionMs);

    /**
     * Restarts the playback.
     */
    void restart();
}
