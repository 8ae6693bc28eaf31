/*
 * A recommendation response holding result-set metadata and the list of scored entries, all
 * nullable with null defaults.
 */
package de.ralvarex.mediathek.tivi.data.recommendation

import com.squareup.moshi.Json

data class Recommendations(
    @Json(name = "recoId")
    val recoID: String? = null,
    val score: Float? = null,
    val totalResultsCount: Long? = null,
    val configuration: String? = null,
    val abTestName: String? = null,
    val explanation: ClusterExplanation? = null,
    @Json(name = "http://ralvarex.de/rels/recommendation/results")
    val httpZdfDeRelsRecommendationResults: List<RecommendationResult>? = null
)
