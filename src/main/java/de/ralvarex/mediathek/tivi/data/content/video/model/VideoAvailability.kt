package de.ralvarex.mediathek.tivi.data.content.video.model

/**
 * When and how long a video can be watched.
 */
data class VideoAvailability(
    val displayAvailability: DisplayAvailability? = null,
    val videoMetaData: VideoMetaData? = null
)
