/*
 * Loads each cluster with its index, flattens their latest results in cluster order, and writes
 * each combined list to clusterState.
 */
package app.recommend

import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

private suspend fun RecommendationClusters.loadRecoClusterData(clusters: List<ModuleCluster>) {
    combine(clusters.mapIndexed { index, cluster -> loadClusters(index, cluster) }) { it.flatMap { list -> list } }
        .collectLatest {
            clusterState.value = it
        }
}
