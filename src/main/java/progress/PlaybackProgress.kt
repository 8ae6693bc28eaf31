package progress

/** Where playback stands in the current window, as getPlaybackProgress reads it from the player. */
sealed class PlaybackProgress {
    /** A window the player can report positions in. */
    sealed class Active : PlaybackProgress()

    /** Live at the edge, without a window to seek in. */
    data object Live : PlaybackProgress()

    /** A long live window; liveOffset is how far the position lags behind the live edge. */
    data class LiveWindow(
        val position: Long,
        val duration: Long,
        val bufferedPosition: Long,
        val liveOffset: Long,
        val startTimeMs: Long,
    ) : Active()

    /** A dynamic (still growing) item that is not live. */
    data class Dynamic(val position: Long, val duration: Long, val bufferedPosition: Long) : Active()
}
