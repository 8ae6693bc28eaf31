/*
 * Ties one videoId to an entry id and a createdAt timestamp.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

data class UserDownloads(
    val id: Long,
    val videoId: String,
    val createdAt: Long,
)
