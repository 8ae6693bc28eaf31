/*
 * Turns a series id from saved state into one ZalnoZaUiState for a series page. loadSeriesData,
 * started from init, combines the series content flow with the active profile and switches to that
 * profile's favorite flow for the series. It rebuilds the whole state from each resulting triple
 * and also fires tracking and a page-view save each time. Failures in that pipeline reach
 * exceptionHandler and land in the error field through renderError. Season selection, favorite
 * toggling and recommendations are handed to helper objects built with this view model.
 */
package app.zalnoza

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.content.coroutines.ContentRepository
import app.content.coroutines.seriesData
import app.recommend.RecommendationClusters
import app.profile.FavoriteStateSource
import app.profile.ProfileListProvider
import app.profile.ProfileRepository
import app.tracking.AnalyticsTracker
import app.timeover.ViewModelUtils
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.Season
import de.ralvarex.mediathek.tivi.data.content.SeriesStageCluster
import de.ralvarex.mediathek.tivi.data.content.SeriesStageTeaser
import de.ralvarex.mediathek.tivi.data.content.Teaser
import de.ralvarex.mediathek.tivi.data.content.series.model.SeriesContentDataModel
import de.ralvarex.mediathek.tivi.data.profile.model.Profile
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Combines series content, the active profile and its favorite flag into one ZalnoZaUiState
 * exposed through state.
 */
class ZalnoZaViewModel(
    val seriesRepository: ContentRepository,
    val profileRepository: ProfileRepository,
    @JvmField val externalTrackingRepository: AnalyticsTracker,
    private val tracker: ViewModelUtils,
    private val seriesContentLoader: RecommendationClusters,
    private val getActiveProfile: ProfileListProvider,
    private val isBookmarkedByProfile: FavoriteStateSource,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Construction fails with IllegalStateException when the entry is absent, so the id-missing
     * branch in loadSeriesData can only be reached if the entry is later removed from
     * savedStateHandle.
     */
    val seriesId: String = checkNotNull(savedStateHandle["seriesId"])
    /**
     * Latest series model taken from the collected flow; null until the first emission, and it
     * keeps its last value once a failure ends collection.
     */
    internal val seriesContent = MutableStateFlow<SeriesContentDataModel?>(null)
    /**
     * Profile paired with that model; null before the first emission and whenever the profile flow
     * yields no profile.
     */
    internal val activeProfile = MutableStateFlow<Profile?>(null)
    /**
     * Starts from the default ZalnoZaUiState until the first emission or error replaces
     * fields via copy.
     */
    @JvmField val uiState = MutableStateFlow(ZalnoZaUiState(false, null, null, false, null, null, null, null, false, null, null, false, null, "", "", null, null, emptyList(), null))
    val state = uiState.asStateFlow()

    /**
     * Attached only to the collecting coroutine in loadSeriesData. A throw in the series, profile
     * or favorite flows, or in the mapping inside collect, ends that collection, so the page stops
     * updating until loadSeriesData runs again. The error reaches the state separately, because
     * renderError launches its own coroutine.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            renderError(throwable)
            Timber.e(throwable)
        }

    val navigationEvents = MutableLiveData<String>()
    val messageEvents = MutableLiveData<String>()
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so seriesId, the
     * flows and exceptionHandler already exist when loading starts; moving this block above them
     * would hand loadSeriesData null fields.
     */
    init {
        loadSeriesData()
    }

    /**
     * Each call clears the error, starts the loading coroutine and launches a fresh collecting
     * coroutine; coroutines from earlier calls are not cancelled here, so after a retry more than
     * one collector can write the same state.
     */
    fun loadSeriesData() {
        // Passing null clears the previous error; renderError also writes isLoading as false and
        // keeps every other field.
        renderError(null)
        viewModelScope.launch(block = RenderLoadingCoroutine(null, this) as suspend CoroutineScope.() -> Unit)
        val id = savedStateHandle.get<String>("seriesId") ?: run {
            renderError(Throwable("id missing"))
            // Returning here means no flow is collected, so this call makes no tracking call, no
            // page-view save and no state rebuild; only the error is recorded.
            return
        }

        // flowOn moves the series loading, the profile combination and the favorite lookup onto
        // Dispatchers.Default, while the collect block stays on viewModelScope's dispatcher, where
        // the state and mirror fields are written.
        viewModelScope.launch(exceptionHandler) {
            // The flow is cold, so seriesData runs only once combine collects it. combine emits
            // after both flows have produced a value, then on each change; flatMapLatest drops the
            // previous favorite subscription, so switching from profile A to B stops observing A's
            // flag and queries isFavorite with B's id and the same series id.
            val seriesFlow = flow { seriesData(id, seriesRepository) }

            // for flowing activeProfile in favorite check
            combine(seriesFlow, getActiveProfile.getProfiles()) { epg, profile -> epg to profile }
                .flatMapLatest { (seriesFlow, profile) ->
                    isBookmarkedByProfile.isFavorite(profile?.id, seriesFlow.id)
                        .map { isFavorite ->
                            Triple(seriesFlow, profile, isFavorite)
                        }
                }
                .flowOn(Dispatchers.Default)
                .collect {  (modelData, activeprofile, isFavorite) ->

                    viewModelScope.launch(block = SendPageLoadedEventCoroutine(
                        this@ZalnoZaViewModel,
                        modelData.tracking, null) as suspend CoroutineScope.() -> Unit)

                    // The tracking and page-view coroutines are not awaited and run once per
                    // emission, so a favorite change that re-emits the triple also sends the
                    // page-loaded event and saves the page view again.
                    viewModelScope.launch { PageViewSaver(
                        this@ZalnoZaViewModel,
                        modelData.externalID,
                        activeprofile?.id
                    ).save() }

                    // The mirror fields are set before uiState is updated, so anything reacting to
                    // the new state already finds seriesContent and activeProfile matching it.
                    seriesContent.value = modelData
                    activeProfile.value = activeprofile
                    // Only the first stage entry feeds the stage cluster; useDefaultStage is true
                    // for a null or empty stage list, since null != false holds. Sharing needs a
                    // title plus either URL. With no profile, null == false is false, so only
                    // tiviAgeGroup "2-5" allows video. The existing error and
                    // selectedSeasonCluster carry over, the latter as the old object, not looked
                    // up in the new list. A module cluster with a null profile throws
                    // NullPointerException, ending collection through exceptionHandler.
                    uiState.update { state ->
                        ZalnoZaUiState(
                            false,
                            state.error,
                            modelData.id,
                            activeprofile?.isZdfChenMode ?: false,
                            SeriesStageCluster(
                                profile = modelData.stage?.firstOrNull()?.profile,
                                teasers = modelData.stage?.getOrNull(0)?.teasers?.map { stageteaser ->
                                    SeriesStageTeaser(
                                        docId = stageteaser.target?.id,
                                        externalId = stageteaser.target?.externalID,
                                        title = stageteaser.title,
                                        image = stageteaser.image,
                                        stageLogo = stageteaser.stageLogo,
                                        imageWithoutLogo = stageteaser.imageWithoutLogo,
                                        info = stageteaser.infoline?.title,
                                        label = stageteaser.label?.title,
                                        target = stageteaser.target?.profile,
                                        contentType = stageteaser.target?.contentType,
                                        href = stageteaser.target?.htmlAnchor?.href,
                                        blurColor = stageteaser.colorscheme?.tivi?.blurColor,
                                        tracking = stageteaser.target?.tracking,
                                        trackingTitle = stageteaser.trackingTitle,
                                        overline = stageteaser.overline,
                                        text = stageteaser.text,
                                        profile = stageteaser.profile,
                                        contentOwner = stageteaser.contentOwner
                                    )
                                }.orEmpty(),
                                defaultStageConfSection = modelData.httpZdfDeRelsContentConfSection,
                                useDefaultStage = modelData.stage?.isEmpty() != false,
                                stageXS = modelData.stage?.firstOrNull()?.stageXS,
                                nodeID = modelData.stage?.getOrNull(0)?.nodeID
                            ),
                            modelData.infolayer,
                            modelData.httpZdfDeRelsSharingURL,
                            modelData.dotty?.url,
                            (modelData.title != null && (modelData.httpZdfDeRelsSharingURL != null || modelData.dotty?.url != null)),
                            modelData.title,
                            modelData.teasertext,
                            isFavorite,
                            activeprofile?.isZdfChenMode == false || modelData.tiviAgeGroup == "2-5",
                            modelData.contentType ?: "",
                            modelData.title ?: "",
                            modelData.tracking,
                            modelData.externalID,
                            modelData.module?.takeIf { it.isNotEmpty() }?.map { moduleCluster ->
                                ModuleCluster(
                                    type = moduleCluster.profile!!,
                                    title = moduleCluster.title,
                                    teasers = moduleCluster.teaser?.map { teaser ->
                                        Teaser(
                                            docId = teaser.target?.id,
                                            externalId = teaser.target?.externalId,
                                            title = teaser.title,
                                            subtitle = teaser.overline,
                                            image = teaser.image?.layouts,
                                            imageWithoutLogo = teaser.imageWithoutLogo?.layouts,
                                            logo = teaser.logo?.layouts,
                                            info = teaser.infoline?.title,
                                            text = teaser.text,
                                            target = teaser.target?.profile,
                                            label = teaser.label?.title,
                                            contentType = teaser.target?.contentType,
                                            href = teaser.target?.htmlAnchor?.href,
                                            tracking = teaser.target?.tracking,
                                            trackingTitle = teaser.trackingTitle,
                                            structureNodePath = teaser.target?.structureNodePath,
                                        )
                                    },
                                    seasons = moduleCluster.seasons?.map { season ->
                                        Season(
                                            profile = season.profile,
                                            title = season.title,
                                            teaser = season.teaser?.map { teaser ->
                                                Teaser(
                                                    docId = teaser.target?.id,
                                                    externalId = teaser.target?.externalId,
                                                    title = teaser.title,
                                                    subtitle = teaser.overline,
                                                    image = teaser.image?.layouts,
                                                    imageWithoutLogo = teaser.imageWithoutLogo?.layouts,
                                                    logo = teaser.logo?.layouts,
                                                    info = teaser.infoline?.title,
                                                    text = teaser.text,
                                                    target = teaser.target?.profile,
                                                    label = teaser.label?.title,
                                                    contentType = teaser.target?.contentType,
                                                    href = teaser.target?.htmlAnchor?.href,
                                                    tracking = teaser.target?.tracking,
                                                    trackingTitle = teaser.trackingTitle,
                                                    structureNodePath = teaser.target?.structureNodePath,
                                                )
                                            },
                                            url = season.url,
                                        )
                                    },
                                    automationReference = moduleCluster.httpZdfDeRelsAutomationReference,
                                    colorscheme = moduleCluster.colorscheme,
                                    nodeID = moduleCluster.nodeID,
                                    recommendationReference = moduleCluster.httpZdfDeRelsRecommendationReference2
                                )
                            }.orEmpty(),
                            state.selectedSeasonCluster
                        )
                    }
                }
        }
    }

    /**
     * Rewrites only error and isLoading, which is forced to false, copying every other field; null
     * clears the error. The update runs in a new viewModelScope coroutine whose Job is returned,
     * so nothing is written once the scope is cancelled.
     */
    fun renderError(error: Throwable?) =
        viewModelScope.launch {
            uiState.update { state ->
                ZalnoZaUiState(false, error, state.seriesId, state.isZdfChenMode, state.seriesStageCluster, state.seriesMoreInfo, state.seriesSharingUrl, state.seriesDottySharingUrl, state.canUserShareUrl, state.seriesTitle, state.seriesTeaserText, state.isFavorite, state.isVideoAllowed, state.contentType, state.pageTitle, state.tracking, state.externalPageId, state.moduleClusterList, state.selectedSeasonCluster)
            }
        }

    fun selectModuleCluster(integer: Int?) {
        uiState.update { state ->
            ZalnoZaUiState(state.isLoading, state.error, state.seriesId, state.isZdfChenMode, state.seriesStageCluster, state.seriesMoreInfo, state.seriesSharingUrl, state.seriesDottySharingUrl, state.canUserShareUrl, state.seriesTitle, state.seriesTeaserText, state.isFavorite, state.isVideoAllowed, state.contentType, state.pageTitle, state.tracking, state.externalPageId, state.moduleClusterList, when {
                // Runs synchronously on the current state. Null deselects; otherwise the first
                // cluster with a matching refId wins, and no match also deselects. With refIds 3
                // and 7, passing 7 selects that cluster and passing 5 yields null.
                integer == null -> null
                else -> state.moduleClusterList.firstOrNull { it.refId == integer }
            })
        }
    }

    fun selectSeriesSeason(seasonUrl: String, clusterRefId: Int) {
        // Season loading runs in a viewModelScope coroutine built from the arguments and this view
        // model, so the call returns at once and the work is cancelled with the scope.
        viewModelScope.launch(block = SelectSeriesSeasonCoroutine(this, seasonUrl, clusterRefId))
    }

    fun updateFavorite(docId: String) {
        // Runs asynchronously with this view model and the document id; the call returns before
        // that work completes.
        viewModelScope.launch(block = UpdateFavoriteCoroutine(this, docId))
    }

    /**
     * Each call returns a new LiveData; the liveData builder starts the loader when that LiveData
     * gains an active observer, so separate callers trigger separate loads.
     */
    fun getDynamicRecommendations(areaId: String) =
        liveData { DynamicRecommendationsLoader(this@ZalnoZaViewModel, areaId).load(this) }
}
