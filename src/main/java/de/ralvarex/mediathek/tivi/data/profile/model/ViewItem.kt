/*
 * Links a profile id to a page id and external id, stamped with modifiedAt.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

data class ViewItem(
    val profileId: Long,
    val pageId: String,
    val externalId: String,
    val modifiedAt: Long,
)
