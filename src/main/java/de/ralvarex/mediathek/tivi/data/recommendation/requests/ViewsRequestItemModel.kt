/*
 * A view event item, declared as a plain class, so it has identity equality and no copy.
 */
package de.ralvarex.mediathek.tivi.data.recommendation.requests

class ViewsRequestItemModel(
    val externalId: String,
    val eventDate: Long
)
