package de.ralvarex.mediathek.tivi.data.recommendation

/**
 * Why a cluster of recommendations was formed.
 */
data class ClusterExplanation(
    val type: String? = null,
    val elements: List<ExplanationElement>? = null
)
