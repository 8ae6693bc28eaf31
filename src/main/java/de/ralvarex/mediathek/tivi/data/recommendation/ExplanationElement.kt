package de.ralvarex.mediathek.tivi.data.recommendation

/**
 * One reason the recommender gives for a result.
 */
data class ExplanationElement(
    val type: String? = null,
    val value: String? = null
)
