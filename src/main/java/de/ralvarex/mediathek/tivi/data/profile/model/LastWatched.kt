package de.ralvarex.mediathek.tivi.data.profile.model

/**
 * A video a profile paused (table LastWatched, key id + video_id).
 */
data class LastWatched(
    val profileId: Long,
    val videoId: String,
    val externalId: String,
    val modifiedAt: Long,
    val pauseTime: Long,
    val totalTime: Long,
    val percent: Int
)
