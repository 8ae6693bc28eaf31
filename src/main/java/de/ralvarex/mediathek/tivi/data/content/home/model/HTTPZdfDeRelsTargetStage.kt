/*
 * Holds one stage's teaser list, profile and node id, with the JSON key nodeId read into nodeID.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

data class HTTPZdfDeRelsTargetStage(
    val teaser: List<PurpleTeaser>? = null,
    val profile: String? = null,
    @JsonName(name = "nodeId") val nodeID: String? = null
)
