package de.ralvarex.mediathek.tivi.data.profile.model

/**
 * A document a profile bookmarked (table Bookmark, key profile_id + doc_id).
 */
data class Bookmark(
    val profileId: Long,
    val docId: String,
    val externalId: String,
    val lastModifiedAt: Long,
    val type: String
)
