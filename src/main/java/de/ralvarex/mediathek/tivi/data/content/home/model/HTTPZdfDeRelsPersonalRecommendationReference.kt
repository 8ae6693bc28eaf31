package de.ralvarex.mediathek.tivi.data.content.home.model

import com.squareup.moshi.Json as JsonName

/**
* @param referenceType reference type
*/
data class HTTPZdfDeRelsPersonalRecommendationReference(
    val profile: String? = null,
    @JsonName(name = "reference-type") val referenceType: String? = null,
    val uri: String? = null
)
