package de.ralvarex.mediathek.tivi.data.profile.model

/**
 * A video a profile played, with where it stopped (table PlayItem, key id + video_id).
 */
data class PlayItem(
    val profileId: Long,
    val videoId: String,
    val externalId: String,
    val modifiedAt: Long,
    val stopTime: Long,
    val totalTime: Long,
    val percentageWatched: Int
)
