/*
 * One scored recommendation entry, with every field nullable and defaulting to null.
 */
package de.ralvarex.mediathek.tivi.data.recommendation

data class RecommendationResult(
    val id: String? = null,
    val score: Float? = null,
    val engine: String? = null,
    val explanation: List<ExplanationElement>? = null
)
