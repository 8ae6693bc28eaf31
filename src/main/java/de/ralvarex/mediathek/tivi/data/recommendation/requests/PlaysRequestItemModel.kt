/*
 * A play event item whose mutable currentPosition starts at 0 unless set.
 */
package de.ralvarex.mediathek.tivi.data.recommendation.requests

data class PlaysRequestItemModel(
    val externalId: String,
    val eventDate: Long,
    var currentPosition: Int = 0
)
