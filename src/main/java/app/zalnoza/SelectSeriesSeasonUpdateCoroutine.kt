/*
 * Applies one emitted season-teaser result to the UI state. The cluster whose refId equals
 * clusterIndex is rebuilt from the result's status, every other cluster is reused as is, and the
 * whole state is swapped in atomically. Success stores the teasers, error records the reload
 * marker, and loading sets the loading flag.
 */
package app.zalnoza

import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers

internal class SelectSeriesSeasonUpdateCoroutine(
    private val viewModel: ZalnoZaViewModel,
    private val seriesId: String,
    private val clusterIndex: Int,
) : suspend (Resource<SeasonTeasers>) -> Unit {

    /**
     * Runs once per emission. The mapping is recomputed from the latest state on each loop pass,
     * so a concurrent writer's change is not lost.
     */
    override suspend fun invoke(result: Resource<SeasonTeasers>) {
        val uiState = viewModel.uiState
        var prevValue: ZalnoZaUiState
        var newModuleClusterList: List<ModuleCluster>

        // compareAndSet succeeds only if uiState still holds prevValue. The new state copies every
        // field of prevValue except moduleClusterList.
        do {
            prevValue = uiState.value
            newModuleClusterList = prevValue.moduleClusterList.map { cluster ->
                val seasons = cluster.seasons
                // Only clusters with refId equal to clusterIndex are rebuilt. If none matches, the
                // committed list equals the old one.
                if (cluster.refId == clusterIndex) {
                    // Ordinals 0, 1 and 2 are read as success, error and loading. Any other
                    // ordinal throws.
                    when (result.resourceStatus.ordinal) {
                        0 -> {
                            // Success: attach the loaded teasers to the selected season
                            val updatedSeasons = seasons?.map { season ->
                                if (season.url == seriesId) {
                                    season.copy(teaser = result.data?.teaser)
                                } else {
                                    season
                                }
                            }
                            // selectedSeasonIndex is the position of seriesId in seasons. Urls [a,
                            // b, c] with seriesId b give 1, an absent id gives -1, and a null list
                            // gives 0.
                            cluster.copy(
                                seasons = updatedSeasons,
                                selectedSeasonIndex = seasons?.indexOfFirst { it.url == seriesId } ?: 0,
                                reloadSeasonUrl = null,
                                isLoading = false,
                            )
                        }
                        1 -> {
                            // Error: keep the previous value when the season is not part of the cluster
                            val seasonMissing = seasons != null && seasons.indexOfFirst { it.url == seriesId } == -1
                            // After an error, reloadSeasonUrl holds seriesId. If the season is
                            // absent from a non-null list, the cluster's previous value stays.
                            val reloadSeasonUrl = if (seasonMissing) cluster.reloadSeasonUrl else seriesId
                            // Only the selection, the reload marker and the loading flag change
                            // here, so teasers loaded earlier stay in place.
                            cluster.copy(
                                selectedSeasonIndex = seasons?.indexOfFirst { it.url == seriesId } ?: 0,
                                reloadSeasonUrl = reloadSeasonUrl,
                                isLoading = false,
                            )
                        }
                        // Loading: keeps existing teasers, clears the reload marker and flags
                        // the cluster as loading.
                        2 -> {
                            cluster.copy(
                                selectedSeasonIndex = seasons?.indexOfFirst { it.url == seriesId } ?: 0,
                                reloadSeasonUrl = null,
                                isLoading = true,
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    cluster
                }
            }
        } while (!uiState.compareAndSet(prevValue, ZalnoZaUiState(prevValue.isLoading, prevValue.error, prevValue.seriesId, prevValue.isZdfChenMode, prevValue.seriesStageCluster, prevValue.seriesMoreInfo, prevValue.seriesSharingUrl, prevValue.seriesDottySharingUrl, prevValue.canUserShareUrl, prevValue.seriesTitle, prevValue.seriesTeaserText, prevValue.isFavorite, prevValue.isVideoAllowed, prevValue.contentType, prevValue.pageTitle, prevValue.tracking, prevValue.externalPageId, newModuleClusterList, prevValue.selectedSeasonCluster)))
    }
}
