/*
 * Groups an id, content type, HTMLAnchor and BasicTrackingData, each optional and null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData

data class TrailerTarget (
    val id          : String?  = null,
    val contentType : String?  = null,
    val htmlAnchor  : HTMLAnchor? = null,
    val tracking    : BasicTrackingData? = null
)
