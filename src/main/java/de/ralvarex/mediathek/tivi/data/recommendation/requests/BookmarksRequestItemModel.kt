/*
 * Pairs an item's externalId with the Long date of a bookmark event.
 */
package de.ralvarex.mediathek.tivi.data.recommendation.requests

data class BookmarksRequestItemModel(
    val externalId: String,
    val eventDate: Long
)
