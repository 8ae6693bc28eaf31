package app.zalnoza

import app.recommendation.Resource
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.SeasonTeasers

internal class SelectSeriesSeasonUpdateCoroutine(
    private val viewModel: ZalnoZaFragmentViewModel,
    private val seriesId: String,
    private val clusterIndex: Int,
) : suspend (Resource<SeasonTeasers>) -> Unit {

    override suspend fun invoke(result: Resource<SeasonTeasers>) {
        val uiState = viewModel._uiState
        var prevValue: ZalnoZaUiState
        var newModuleClusterList: List<ModuleCluster>

        // This is a compare-and-set retry loop. If another writer changed the state between the
        // read and the write, the list is rebuilt from the latest value, so neither update is
        // lost.
        do {
            prevValue = uiState.value
            newModuleClusterList = prevValue.moduleClusterList.map { cluster ->
                val seasons = cluster.seasons
                // Only the cluster whose refId equals clusterIndex is rebuilt. Every other cluster
                // is kept as the same instance.
                if (cluster.refId == clusterIndex) {
                    when (result.resourceStatus.ordinal) {
                        0 -> {
                            // Success: attach the loaded teasers to the selected season
                            val updatedSeasons = seasons?.map { season ->
                                if (season.id == seriesId) {
                                    season.copy(teasers = result.data?.teasers)
                                } else {
                                    season
                                }
                            }
                            // indexOfFirst yields -1 when seriesId is not among the seasons. It
                            // yields 0 when seasons is null.
                            cluster.copy(
                                seasons = updatedSeasons,
                                selectedSeasonIndex = seasons?.indexOfFirst { it.id == seriesId } ?: 0,
                                reloadSeasonUrl = null,
                                hasError = false,
                            )
                        }
                        1 -> {
                            // Loading: keep the previous value when the season is not part of the cluster
                            val seasonMissing = seasons != null && seasons.indexOfFirst { it.id == seriesId } == -1
                            // While loading, reloadSeasonUrl holds seriesId. If the season is
                            // absent from a non-null list, the cluster's previous value stays.
                            val reloadSeasonUrl = if (seasonMissing) cluster.reloadSeasonUrl else seriesId
                            cluster.copy(
                                selectedSeasonIndex = seasons?.indexOfFirst { it.id == seriesId } ?: 0,
                                reloadSeasonUrl = reloadSeasonUrl,
                            )
                        }
                        // This branch keeps existing teasers, clears the reload marker and flags
                        // the error.
                        2 -> {
                            cluster.copy(
                                selectedSeasonIndex = seasons?.indexOfFirst { it.id == seriesId } ?: 0,
                                reloadSeasonUrl = null,
                                hasError = true,
                            )
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else {
                    cluster
                }
            }
        } while (!uiState.compareAndSet(prevValue, prevValue.copy(moduleClusterList = newModuleClusterList)))
    }
}
