package de.ralvarex.mediathek.tivi.data.content.home.model

import json.JsonName

/**
* @param referenceType reference type
*/
data class HTTPZdfDeRelsPersonalRecommendationReference(
    val profile: String? = null,
    @JsonName("reference-type") val referenceType: String? = null,
    val uri: String? = null
)
