package de.ralvarex.mediathek.tivi.data.recommendation

import com.squareup.moshi.Json

/**
 * Answer of the automation (e.g. trending) endpoint: one list of recommended document ids.
 */
data class DynamicRecommendationResponseModel(
    @Json(name = "recoId")
    val recoID: String? = null,
    val configuration: String? = null,
    @Json(name = "http://ralvarex.de/rels/recommendation/results")
    val httpZdfDeRelsRecommendationResults: List<RecommendationResult>? = null
)
