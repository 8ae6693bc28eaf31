package progress

/** Where playback stands in the current item, as far as the player's window tells. */
sealed class PlaybackProgress {
    /** A live stream without a seekable window. */
    data object Live : PlaybackProgress()

    /** A live stream with a seekable window; liveOffset is the distance from the live edge. */
    data class LiveWindow(
        val position: Long,
        val duration: Long,
        val bufferedPosition: Long,
        val liveOffset: Long,
        val startTime: Long,
    ) : PlaybackProgress()

    /** A window that still grows, not live. */
    data class Dynamic(val position: Long, val duration: Long, val bufferedPosition: Long) : PlaybackProgress()
}
