/*
 * Fetches the subclusters behind one ModuleCluster's recommendation reference and publishes them
 * to output as ModuleSections. Each subcluster's teasers are loaded from the item ids at its
 * position in the response. Every section keeps the parent cluster and clusterIdx. Sections
 * without teasers are dropped, and output is emitted to only if at least one section remains.
 */
package app.recommend

import app.modules.ModuleSection
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.recommendation.getRecommendationsItemsIds
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads recommendations for a ModuleCluster and its contained subclusters
 */
internal suspend fun loadSubClusters(
    recommendationClusters: RecommendationClusters,
    cluster: ModuleCluster,
    output: MutableStateFlow<List<ModuleSection?>>,
    clusterIdx: Int,
) {
    // A missing reference or uri, or a null request path, ends the call without emitting.
    val clusterPath = cluster.recommendationReference?.uri
        ?.let { recommendationClusters.buildRequest(it) }
        ?: return
    with(recommendationClusters.sessionProvider!!) {
        val models = recommendationService.tiviApi.postRecommendation(
            recommendationService.urlConfig.clusterListUrl.replace("{path}", clusterPath)
        )
        models.clusters
            ?.mapIndexed { x, moduleCluster ->
                ModuleSection(
                    title = moduleCluster.label,
                    teasers = loadTeasers(getRecommendationsItemsIds(models = models, idx = x)).orEmpty(),
                    clusterIdx = clusterIdx,
                    moduleCluster = cluster,
                    recommendationId = moduleCluster.recommendations?.recoID,
                    configuration = moduleCluster.recommendations?.configuration
                )
            }
            ?.filter { it.teasers.isNotEmpty() }
            ?.let { recommendation -> if (recommendation.isNotEmpty()) output.emit(recommendation) }

    }
}
