package de.ralvarex.mediathek.tivi.data.profile.model

/**
 * A video a profile watched to the end, offered again (table WatchAgainItem, key id + video_id).
 */
data class WatchAgainItem(
    val profileId: Long,
    val videoId: String,
    val externalId: String,
    val modifiedAt: Long,
    val stopTime: Long,
    val totalTime: Long,
    val percentageWatched: Int
)
