package de.ralvarex.mediathek.tivi.data.recommendation

/**
 * Answer of the cluster-list recommendation endpoint: labelled clusters of recommendations.
 */
data class RecommendationResponseModel(
    val clusters: List<RecommendationCluster>? = null
)

/**
 * One labelled cluster of a RecommendationResponseModel.
 */
data class RecommendationCluster(
    val label: String? = null,
    val recommendations: Recommendations? = null
)

/** The recommended document ids, in the order given. */
fun DynamicRecommendationResponseModel.getRecommendationsItemsIds(): List<String> =
    httpZdfDeRelsRecommendationResults.orEmpty().mapNotNull { it.id }

/** The recommended document ids of cluster idx. */
fun getRecommendationsItemsIds(models: RecommendationResponseModel, idx: Int): List<String> =
    models.clusters?.getOrNull(idx)?.recommendations?.httpZdfDeRelsRecommendationResults.orEmpty().mapNotNull { it.id }
