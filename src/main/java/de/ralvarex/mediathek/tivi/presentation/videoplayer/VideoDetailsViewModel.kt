/*
 * Backs the video details screen by holding one state flow that moves from Loading to a Content
 * value, which the load coroutine fills in and which updateState then rewrites field by field as
 * next-video, module, recommendation, favourite and comment results arrive. loadVideo starts the
 * detail load and, in the same call, starts observers for this video's downloads, the personalised
 * next video and the recommendation clusters. Most actions read the current Content value, so
 * calling them before it exists makes them return null or do nothing. createPlayerModel builds the
 * player configuration, choosing a finished download's files over network streams, and
 * startDownload hands work to the download service.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.BookmarkConfig
import app.content.coroutines.ContentRepository
import app.highlights.HighlightSource
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import app.downloads.ProfileWithDownloads
import app.tivi.ui.StringCallback
import app.modules.ModuleSection
import app.videoplayer.InitiateVideoDownloadCoroutine
import app.videoplayer.FavoriteToggleAction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import de.ralvarex.mediathek.tivi.data.content.video.model.SendCommentBody
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.data.recommendation.getRecommendationsItemsIds
import de.ralvarex.mediathek.tivi.download.DownloadService
import app.download.DownloadDialogHandler
import app.download.DownloadIdentifier
import app.downloads.DownloadSyncHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import app.norvevik.model.AudioTrackRole
import app.norvevik.model.MediaType
import app.recommendation.ResourceStatus
import app.playback.PlaybackSettings
import player.MediaItem
import app.profile.ProfileRepository
import app.recommend.RecommendationClusters
import app.downloads.AddProfileCoroutine
import app.downloads.GetDownloadStateCoroutine
import app.downloads.GetVideoDownloadContinuation
import download.DownloadState
import app.tracking.AnalyticsTracker
import media.selection.AudioStreamOption
import media.selection.StreamSelectionOptions
import media.selection.TextTrackSelection
import media.selection.TrackSelection
import app.timeover.ViewModelUtils
import app.videoplayer.NetworkRestrictableVideoConfig
import app.videoplayer.OvertimeInfo
import app.di.TimeIsOverArgs
import app.videoplayer.NextVideo
import app.videoplayer.VideoDetailsContent
import app.videoplayer.VideoDetailsExceptionHandler
import app.videoplayer.VideoPlayerUtilsKt

class VideoDetailsViewModel(
    val videoRepository: ContentRepository,
    private val viewModelUtils: ViewModelUtils,
    val profileRepository: ProfileRepository,
    val prefs: SharedPreferences,
    val downloadRepository: DownloadSyncHandler,
    val downloadViewModelHelper: DownloadDialogHandler,
    val externalTrackingRepository: AnalyticsTracker,
    private val config: BookmarkConfig,
    private val recommendationRepository: RecommendationClusters,
    private val playbackSettingsStore: PlaybackSettings,
) : ViewModel() {
    /**
     * Starts as Loading and is reset to Loading by every loadVideo call; updateState only rewrites
     * it once it holds Content.
     */
    val uiState = MutableStateFlow<VideoDetailsUiState>(VideoDetailsUiState.Loading)

    /**
     * Read once when the view model is built, so a later change of the preference only affects new
     * instances.
     */
    val autoplayMode = prefs.getBoolean("autoplay_mode", false)

    var autoplayPending: Boolean = false
    var isFullscreen = false
    /**
     * While true, updateState drops the next video already held in the state unless a new one is
     * passed in.
     */
    var userSelectionActive = false
    private var loadJob: Job? = null
    private var downloadJob: Job? = null
    /**
     * Holds the recommendation-list clusters split off by processModules; loadVideo observes it,
     * and each new list restarts the cluster loading.
     */
    private val recommendationModules = MutableStateFlow<List<ModuleCluster>>(emptyList())

    val downloadUiState = MutableStateFlow<DownloadUiState>(DownloadUiState.Idle)
    val downloadStatus = downloadViewModelHelper.events

    /** The time-over screen to open; the fragment navigates to it. */
    val timeIsOver = MutableSharedFlow<TimeIsOverArgs>(extraBufferCapacity = 1)

    /**
     * Opens the time-over screen with the unseen time plus one minute and the teaser; with no time
     * left it opens without them (-1).
     */
    fun showTimeIsOver(overtimeInfo: OvertimeInfo) {
        // A positive remaining time gets 60000 added, so 30000 becomes 90000; zero or less sends
        // -1 with no teaser.
        val timeLeft = overtimeInfo.remainingPlaybackTime
        timeIsOver.tryEmit(if (timeLeft > 0) TimeIsOverArgs(timeLeft + 60000, overtimeInfo.teaserData) else TimeIsOverArgs(-1, null))
    }

    suspend fun loadPersonalizedNextVideo(videoId: String?) {
        // Suspends until the state holds Content with video details, and stops quietly when those
        // details carry no personalised next-video template.
        val template = uiState.mapNotNull { it.contentOrNull()?.videoDetails }.first().httpZdfDeRelsNextVideoPersonalized ?: return
        val recommendationUrl = recommendationRepository.buildRequest(template)

        try {
            val recommendationsResponse = videoRepository.recommendationService.tiviApi.postDynamicRecommendations(
                url = recommendationUrl
            )

            // Only the first recommended id is used; an empty response ends the method without
            // touching the state.
            val nextVideoId = recommendationsResponse
                .getRecommendationsItemsIds()
                .firstOrNull() ?: return

            // The full content of the recommended video is loaded so the next-video teaser can
            // show its title, text and images, with missing id, title or text becoming empty
            // strings.
            val nextVideoDetails = videoRepository.getVideoContent(nextVideoId)

            updateState(
                nextVideo = NextVideo(
                    nextVideoDetails.id ?: "",
                    nextVideoDetails.title ?: "",
                    nextVideoDetails.teasertext ?: "",
                    nextVideoDetails.teaserImageRef?.layouts,
                )
            )
        } catch (e: Exception) {
            Ne.a_2.a.c(e)
        }
    }

    private suspend fun clusterRecommendations(cluster: ModuleCluster): ModuleCluster? {
        // Without personalisation consent no request is made and null is returned, so the caller
        // keeps the cluster unchanged.
        val isPersonalisationConsentGiven = prefs.getBoolean("has_consent_personalisation", false)

        if (isPersonalisationConsentGiven) {
            val relsUri = cluster.recommendationReference?.uri ?: return null
            val recommendationUrl = recommendationRepository.buildRequest(relsUri)

            val recommendationsResponse = videoRepository.recommendationService.tiviApi.postDynamicRecommendations(
                url = recommendationUrl
            )

            // An empty id list also yields null; otherwise the teasers for those ids replace the
            // cluster's own teasers in a copy.
            return recommendationsResponse
                .getRecommendationsItemsIds()
                .takeIf {
                    it.isEmpty().not()
                }?.let {
                    val teasers = videoRepository.loadTeasers(it)

                    cluster.copy(teasers = teasers)
                }
        }

        return null
    }

    /**
     * Splits the page modules: recommendation-list clusters go to recommendationModules for
     * separate loading, dynamic clusters get personalised teasers where possible, and everything
     * else passes through in its original order.
     */
    suspend fun processModules(modules: List<ModuleCluster>) {
        val allResults = ArrayList<ModuleCluster>()

        modules
            .filter {
                it.type != GROUP_RECOMMENDATION_CLUSTER_LIST_TIVI_APP
            }
            .forEachIndexed { index, cluster ->
                val result = if (cluster.type == GROUP_DYNAMIC_CLUSTER_A_TIVI_APP) {
                    clusterRecommendations(cluster) ?: cluster
                } else {
                    cluster
                }
                // Indexes come from the filtered list, so each insert lands at the end and the
                // original relative order is kept.
                allResults.add(index, result)
            }

        recommendationModules.value = modules.filter {
            it.type == GROUP_RECOMMENDATION_CLUSTER_LIST_TIVI_APP
        }

        updateState(
            modules = allResults,
        )
    }

    suspend fun createPlayerModel(
        hasPlayRestriction: Boolean,
    ): NetworkRestrictableVideoConfig? {
        // Returns null while no Content state exists, so the player cannot be built before the
        // details have loaded.
        val state = uiState.value.contentOrNull() ?: return null

        val content = state.videoDetails

        // The target duration is given in seconds and converted, so 1500 seconds becomes 1500000
        // milliseconds in the metadata.
        val duration = content.mainVideoContent?.httpZdfDeRelsTarget?.duration?.toDuration(DurationUnit.SECONDS)

        val isLive = content.mainVideoContent
            ?.httpZdfDeRelsTarget?.profile == LIVE_VIDEO_PROFILE

        val metaData = MediaItem.MetaData(
            isLive,
            duration?.inWholeMilliseconds,
            content.title,
            content.subtitle,
            content.brand,
            null,
            MediaItem.Image(1280, 720, content.teaserImageRef?.layouts?.the1280X720 ?: ""),
        )

        // Audio description and hearing-impaired subtitles are only requested when the matching
        // app settings are on; otherwise both track choices stay null.
        val ad = if (prefs.getBoolean("app_settings_audio_description", false)) {
            AudioTrackRole.AUDIO_DESCRIPTION
        } else {
            null
        }
        val hoh = if (prefs.getBoolean("app_settings_subtitle", false)) {
            TextTrackSelection.TextTrackType(MediaType.HOH)
        } else {
            null
        }
        val trackSelection = TrackSelection(ad, hoh)

        // Both download lookups run on the IO dispatcher and are awaited one after the other, so
        // the method suspends until each has finished.
        val downloadState = viewModelScope.async(Dispatchers.IO) {
            GetDownloadStateCoroutine(downloadRepository, state.videoId)()
        }.await()

        val download = viewModelScope.async(Dispatchers.IO) {
            GetVideoDownloadContinuation(downloadRepository, state.videoId)()
        }.await()

        // A finished download is played from its files, otherwise the streams are used.
        val sourceList = if (download != null && downloadState == DownloadState.STATUS_FINISHED) {
            listOf(
                MediaItem.Source.Download(
                    // the file is the stored row's path (the download data's videoFilePath is its audio track class)
                    listOf(MediaItem.Source.Download.File(downloadRepository.downloadDao.getDownloadByVideoId(state.videoId)?.videoFilePath ?: download.videoFilePath, null, null)),
                    download.captions ?: emptyList(),
                    download.label,
                )
            )
        } else {
            // The default and sign-language streams, if present, are used, each with its URL built
            // from the config.
            buildStreamOptions(content, this.config)
        }

        // Autoplay follows the preference read at construction, and the play restriction flag is
        // passed through unchanged.
        val videoConfig = NetworkRestrictableVideoConfig(
            content.id ?: "",
            sourceList,
            metaData,
            content.httpZdfDeRelsHighlights?.let { HighlightSource(it, null) },
            if (autoplayMode) {
                MediaItem.AutoPlay.ENABLED
            } else {
                MediaItem.AutoPlay.DISABLED
            },
            null,
            AudioStreamOption.AutoOption.instance,
            trackSelection,
            StreamSelectionOptions(0),
            false,
            hasPlayRestriction,
        )


        return videoConfig
    }

    // Builds the stream sources (default and dgs) of the video.
    private fun buildStreamOptions(content: VideoContentDataModel, config: BookmarkConfig): List<MediaItem.Source> {
        // Yields an empty list when the video has no main content or no streams, so the player
        // then gets no sources.
        val mainVideoContent = content.mainVideoContent ?: return emptyList()

        val stream = mainVideoContent.httpZdfDeRelsTarget
            ?.streams ?: return emptyList()

        // At most two sources are added, the default variant first and the dgs variant second,
        // each only when present.
        return arrayListOf<MediaItem.Source>().apply {
            stream.default?.also {
                add(
                    MediaItem.Stream(
                        variant = "default",
                        ptmdUrl = VideoPlayerUtilsKt.buildPlayerApiUrl(
                            it.httpZdfDeRelsStreamsPtmdTemplate, config
                        ),
                        label = it.label ?: "",
                        extId = it.extID,
                        geoLocation = mainVideoContent.httpZdfDeRelsTarget?.geoLocation,
                    )
                )
            }
            stream.dgs?.also {
                add(
                    MediaItem.Stream(
                        variant = "dgs",
                        ptmdUrl = VideoPlayerUtilsKt.buildPlayerApiUrl(
                            it.httpZdfDeRelsStreamsPtmdTemplate, config
                        ),
                        label = it.label ?: "",
                        extId = it.extID,
                        geoLocation = mainVideoContent.httpZdfDeRelsTarget?.geoLocation,
                    )
                )
            }
        }
    }

    fun loadVideo(
        videoId: String?,
        maxWidth: Int,
        sourceVariant: String?,
    ) {
        // Resetting first makes the screen show Loading and makes updateState ignore results until
        // the new Content arrives.
        uiState.value = VideoDetailsUiState.Loading // Reset the state before starting
        val errorHandle = VideoDetailsExceptionHandler(this)

        // A previous detail load is cancelled so an older video's result cannot overwrite the new
        // one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(errorHandle) {
            // A null video id ends the launch right after the reset, leaving the state at Loading.
            LoadVideoDetailsCoroutine(this@VideoDetailsViewModel, videoId ?: return@launch, sourceVariant, maxWidth).invoke(this)
        }

        viewModelScope.launch {
            // Watches the active profile's downloads, narrows them to this video and refreshes the
            // download state on every distinct change.
            flow { emit(profileRepository.getActiveProfile()?.id) }
                .flatMapLatest { id -> if (id == null) emptyFlow() else downloadRepository.downloadDao.getDownloadsObservable(id) as Flow<List<ProfileWithDownloads>> }
                .map { list -> list.flatMap { it.downloads }.filter { it.videoId == videoId } }
                .distinctUntilChanged()
                .onEach { updateDownloadState(null) }
                .launchIn(viewModelScope)

            // Runs in its own coroutine because the recommendation collection below never
            // completes and would otherwise block it.
            viewModelScope.launch {
                loadPersonalizedNextVideo(videoId)
            }

            // Each cluster gets its own flow; combine merges their latest lists, dropping null
            // entries, into one recommendation list for the state.
            recommendationModules.flatMapLatest { list ->
                combine(list.mapIndexed { index, cluster -> recommendationRepository.loadClusters(index, cluster) }) { it.flatMap { l -> l.filterNotNull() } }
            }.collect {
                updateState(recommendations = it)
            }
        }
    }

    /**
     * Starts the download using the passed parameters.
     */
    fun startDownload(
        context: Context,
        downloadVideoId: String,
        streamName: String,
    ) {
        // The identifier pairs the video id with the chosen stream name and is passed to the
        // service as an intent extra.
        val idIndex = DownloadIdentifier(
            videoId = downloadVideoId,
            streamName = streamName,
        )

        val intent = Intent(context, DownloadService::class.java)
        // The service receives the command number 2 under EXTRA_COMMAND to start a download.
        intent.putExtra(EXTRA_COMMAND, CMD_DOWNLOAD)
        intent.putExtra(EXTRA_DOWNLOAD_IDENTIFIER, idIndex)
        context.startService(intent)
    }

    /**
     * The three relation strings are compared against cluster types and the video profile to route
     * modules and to detect live videos.
     */
    companion object {
        private const val EXTRA_DOWNLOAD_IDENTIFIER = "EXTRA_DOWNLOAD_IDENTIFIER"
        const val EXTRA_COMMAND = "EXTRA_COMMAND"

        // commands
        const val CMD_DOWNLOAD = 2

        private const val GROUP_DYNAMIC_CLUSTER_A_TIVI_APP =
            "http://ralvarex.de/rels/content/group-dynamic-cluster-a-tivi-app"
        private const val GROUP_RECOMMENDATION_CLUSTER_LIST_TIVI_APP =
            "http://ralvarex.de/rels/content/group-recommendation-cluster-list-tivi-app"
        private const val LIVE_VIDEO_PROFILE =
            "http://ralvarex.de/rels/content/content-video-live-tivi-app-teaser"
    }

    suspend fun downloadVideo(
        context: Context,
        maxWidth: Int,
        mediaItem: MediaItem,
    ) {
        val videoId = mediaItem.id
        // Whether a download row already exists decides between starting a new download and only
        // attaching the active profile to the existing one.
        val existDownload = GetVideoDownloadContinuation(downloadRepository, videoId)()

        if (existDownload == null) {
            // An earlier unfinished start is cancelled so only one download start runs at a time.
            downloadJob?.cancel()

            downloadJob = viewModelScope.launch {
                InitiateVideoDownloadCoroutine(
                    viewModel = this@VideoDetailsViewModel,
                    mediaItem = mediaItem,
                    maxWidth = maxWidth,
                    context = context,
                ).run()
            }
        } else {

            val currentProfile = profileRepository.getActiveProfile()

            // Without an active profile the id -1 is stored with the download.
            val pId = currentProfile?.id ?: -1L

            withContext(Dispatchers.IO) {
                AddProfileCoroutine(downloadRepository, videoId, pId).run()
            }

            // The existing download counts as done for this screen once the profile has been
            // attached.
            downloadUiState.value = DownloadUiState.Finished
        }
    }

    suspend fun sendComment(sendCommentBody: SendCommentBody) : Boolean {
        // An empty id is sent when no details are loaded.
        val externalID = uiState.value.contentOrNull()?.videoDetails?.externalID ?: ""

        // Loading emissions are skipped and the first later one decides; a flow that ends without
        // one counts as a failure.
        val responseData = videoRepository.sendComment(
            body = sendCommentBody,
            id = externalID,
        ).filter {
            it.resourceStatus != ResourceStatus.LOADING
        }.firstOrNull()

        val result = responseData?.resourceStatus == ResourceStatus.SUCCESS

        if (result) {
            // On success the comment editor closes and the sent text is kept in the state.
            updateState(isEditingComment = false, sentComment = sendCommentBody)
        }

        return result
    }

    /** Bookmarks or un-bookmarks the loaded video for the active profile. */
    fun toggleFavorite() {
        // Does nothing before the details load; otherwise the action receives the inverted current
        // favourite flag.
        val content = uiState.value.contentOrNull() ?: return
        viewModelScope.launch { with(FavoriteToggleAction(this@VideoDetailsViewModel, content, !content.isFavorite)) { invoke() } }
    }

    /** Hands the sharing URL of the loaded video to the callback; without one nothing is shared. */
    fun requestShareText(callback: StringCallback) {
        val url = uiState.value.contentOrNull()?.videoDetails?.httpZdfDeRelsSharingURL ?: return
        callback.accept(url)
    }

    /**
     * Copies the current Content and replaces only the fields passed in; any null argument keeps
     * the old value, so a field cannot be cleared through this method.
     */
    fun updateState(
        nextVideo: NextVideo? = null,
        modules: List<ModuleCluster>? = null,
        recommendations: List<ModuleSection>? = null,
        isFavorite: Boolean? = null,
        isEditingComment: Boolean? = null,
        sentComment: SendCommentBody? = null,
    ) {
        val incomingState = uiState.value as? VideoDetailsUiState.Content

        // Outside the Content state the update is dropped, for example while loadVideo has reset
        // the state to Loading.
        val incomingContent = incomingState?.content ?: return

        val incomingContentNextVideo = if (userSelectionActive) {
            null
        } else {
            incomingContent.nextVideo
        }

        // With userSelectionActive set and no new next video passed, the next video becomes null;
        // passing one always sets it.
        val newNextVideo = nextVideo ?: incomingContentNextVideo
        val newModules = modules ?: incomingContent.modules
        val newRecommendations = recommendations ?: incomingContent.recommendations
        val newFavoriteState = isFavorite ?: incomingContent.isFavorite
        val newEditCommentState = isEditingComment ?: incomingContent.isEditingComment
        val newSentComment = sentComment ?: incomingContent.sentComment

        val newState = VideoDetailsUiState.Content(
            content = VideoDetailsContent(
                incomingContent.activeProfile,
                incomingContent.videoId,
                incomingContent.videoDetails,
                incomingContent.videoFragmentData,
                incomingContent.videoCommentsData,
                newNextVideo,
                incomingContent.skipIntro,
                newModules,
                newRecommendations,
                newFavoriteState,
                newEditCommentState,
                newSentComment,
                incomingContent.videoPlayerTracker,
            )
        )

        uiState.value = newState
    }
}
