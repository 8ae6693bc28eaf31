package de.ralvarex.mediathek.tivi.presentation.videoplayer

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.config2.BookmarkConfig
import app.content.coroutines.ContentRepository
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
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
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import media.AudioType
import media.SubtitleType
import app.recommendation.RecommendationData
import app.recommendation.ResourceStatus
import app.playback.PlaybackSettings
import player.MediaItem
import app.profile.ProfileRepository
import recommendation.RecommendationRepository
import tasks.DownloadStatus
import app.tracking.AnalyticsTracker
import media.selection.AudioStreamOption
import media.selection.StreamSelectionOptions
import tracks.TextTrackOption
import media.selection.TrackSelection
import urls.buildRecommendationUrl
import app.timeover.ViewModelUtils
import app.videoplayer.NetworkRestrictableVideoConfig
import app.videoplayer.NextVideo
import videodetails.VideoDetailsContent
import app.videoplayer.VideoDetailsExceptionHandler
import videodetails.buildPlayerApiUrl

class VideoDetailsViewModel(
    private val videoRepository: ContentRepository,
    private val viewModelUtils: ViewModelUtils,
    private val profileRepository: ProfileRepository,
    val prefs: SharedPreferences,
    private val downloadRepository: DownloadSyncHandler,
    private val downloadViewModelHelper: DownloadDialogHandler,
    private val externalTrackingRepository: AnalyticsTracker,
    private val config: BookmarkConfig,
    private val recommendationRepository: RecommendationRepository,
    private val playbackSettingsStore: PlaybackSettings,
) : ViewModel() {
    val uiState = MutableStateFlow<VideoDetailsUiState>(VideoDetailsUiState.Loading)

    /**
     * Read once when the view model is created; later changes to the setting are not seen.
     */
    private val autoplayMode = prefs.getBoolean("autoplay_mode", false)

    var autoplayPending: Boolean = false
    var userSelectionActive = false
    private var loadJob: Job? = null
    private var downloadJob: Job? = null

    val downloadUiState = MutableStateFlow<DownloadUiState>(DownloadUiState.Idle)
    val downloadStatus = downloadViewModelHelper.downloadStatus

    private suspend fun loadPersonalizedNextVideo(videoId: String?) {
        // Returns without a request when the repository yields no URL.
        val recommendationUrl = recommendationRepository.getNextVideoRecommendationUrl(videoId) ?: return

        try {
            val recommendationsResponse = videoRepository.recommendationService.getDynamicRecommendations(
                recommendationsURL = recommendationUrl
            )

            // Only the first recommended id is used; with no ids the next video stays as it is.
            val nextVideoId = recommendationsResponse
                .getRecommendationsItemsIds()
                .firstOrNull() ?: return

            val nextVideoDetails = videoRepository.getVideoDetails(nextVideoId)

            updateState(
                nextVideo = NextVideo(
                    nextVideoDetails.id ?: "",
                    nextVideoDetails.title ?: "",
                    nextVideoDetails.teasertext ?: "",
                    nextVideoDetails.teaserImageRef?.layouts,
                )
            )
        } catch (e: Exception) {
            // Any failure while loading the next video is swallowed after being passed on, so the
            // details screen is not affected.
            Ne.a_2.a.c(e)
        }
    }

    private suspend fun clusterRecommendations(cluster: ModuleCluster): ModuleCluster? {
        // Without personalisation consent, no request is made and the cluster is kept unchanged by
        // the caller.
        val isPersonalisationConsentGiven = prefs.getBoolean("has_consent_personalisation", false)

        if (isPersonalisationConsentGiven) {
            val relsUri = cluster.refId?.uri ?: return null
            val recommendationUrl = buildRecommendationUrl(
                RecommendationData(
                    apiEndpoint = relsUri,
                    recommendationKey = null,
                    modelRestrictions = null,
                    clusterARecoFilter = null,
                )
            )

            val recommendationsResponse = videoRepository.recommendationService.getDynamicRecommendations(
                recommendationsURL = recommendationUrl
            )

            // An empty id list yields null rather than a cluster with no teasers.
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

    private suspend fun processModules(modules: List<ModuleCluster>) {
        val allResults = ArrayList<ModuleCluster>()

        modules
            .filter {
                it.type != GROUP_RECOMMENDATION_CLUSTER_LIST_TIVI_APP
            }
            .forEachIndexed { index, cluster ->
                val result = if (cluster.type == GROUP_DYNAMIC_CLUSTER_A_TIVI_APP) {
                    // A cluster whose recommendations are unavailable, lack consent or come back
                    // empty stays as it was.
                    clusterRecommendations(cluster) ?: cluster
                } else {
                    cluster
                }
                // Indices come from the filtered list, so they are dense and always equal the
                // current size; add(index, ...) therefore appends in order.
                allResults.add(index, result)
            }

        // Clusters of the recommendation list type are not shown as modules; they are handed to
        // the recommendation repository instead.
        recommendationRepository.run {
            updateData(
                modules = modules.filter {
                    it.type == GROUP_RECOMMENDATION_CLUSTER_LIST_TIVI_APP
                }
            )
        }

        updateState(
            modules = allResults,
        )
    }

    suspend fun createPlayerModel(
        hasPlayRestriction: Boolean,
    ): NetworkRestrictableVideoConfig? {
        // Returns null while no content has been loaded.
        val state = uiState.value.contentOrNull() ?: return null

        val content = state.videoDetails

        // The duration is given in seconds, e.g. 90 becomes 1m 30s.
        val duration = content.mainVideoContent?.httpZdfDeRelsTarget?.duration?.toDuration(DurationUnit.SECONDS)

        val isLive = content.mainVideoContent
            ?.httpZdfDeRelsTarget?.profile == LIVE_VIDEO_PROFILE

        val metaData = MediaItem.MetaData(
            isLive,
            duration,
            content.title,
            content.subtitle,
            content.brand,
            null,
            MediaItem.Image(1280, 720, content.teaserImageRef?.layouts?.the1280X720 ?: ""),
        )

        // Audio description and hard-of-hearing subtitles are only requested when enabled in the
        // settings; null leaves the choice to the player.
        val ad = if (prefs.getBoolean("app_settings_audio_description", false)) {
            AudioType.AUDIO_DESCRIPTION
        } else {
            null
        }
        val hoh = if (prefs.getBoolean("app_settings_subtitle", false)) {
            TextTrackOption.ByType(SubtitleType.HOH)
        } else {
            null
        }
        val trackSelection = TrackSelection(
            audioSource = ad,
            textTrack = hoh,
        )

        // Both queries run on the IO dispatcher but are awaited one after the other, not in
        // parallel.
        val downloadTasks = viewModelScope.async(Dispatchers.IO) {
            downloadRepository.getDownloadTasks(state.videoId)
        }.await()

        val download = viewModelScope.async(Dispatchers.IO) {
            downloadRepository.queryDownloads(downloadId = state.videoId)
        }.await()

        // A finished download is played from its files, otherwise the streams are used.
        val sourceList = if (downloadTasks.any { it.status == DownloadStatus.STATUS_FINISHED }) {
            // Every task becomes its own download source, including tasks that are not finished,
            // once any one task is finished.
            downloadTasks.map { task ->
                MediaItem.Source.Download(
                    listOf(MediaItem.Source.Download.File(task.uri, null, null)),
                    download?.subtitles ?: emptyList(),
                    task.label,
                )
            }
        } else {
            buildStreamOptions(content, this.config)
        }

        val videoConfig = NetworkRestrictableVideoConfig(
            videoId = content.id ?: "",
            sourceList = sourceList,
            metaData = metaData,
            continuationData = null,
            streamSelectionOption = if (autoplayMode) {
                MediaItem.AutoOption.ENABLED
            } else {
                MediaItem.AutoOption.DISABLED
            },
            sourceVariant = null,
            audioStreamOption = AudioStreamOption.AutoOption,
            trackSelection = trackSelection,
            streamOptions = StreamSelectionOptions(0),
            continueAutoplay = false,
            hasPlayRestriction = hasPlayRestriction,
        )


        return videoConfig
    }

    // Builds the stream sources (default and dgs) of the video.
    private fun buildStreamOptions(content: VideoContentDataModel, config: BookmarkConfig): List<MediaItem.Source> {
        // Without main content or streams the source list is empty.
        val mainVideoContent = content.mainVideoContent ?: return emptyList()

        val stream = mainVideoContent.httpZdfDeRelsTarget
            ?.streams ?: return emptyList()

        return arrayListOf<MediaItem.Source>().apply {
            // The default stream comes first, then the dgs stream, each only if present.
            stream.default?.also {
                add(
                    MediaItem.Source.Stream(
                        streamName = "default",
                        mediaStreamUrl = it.httpZdfDeRelsStreamsPtmdTemplate.buildPlayerApiUrl(
                            config = config
                        ),
                        streamType = it.label ?: "",
                        extId = it.extID,
                        geoLocation = mainVideoContent.httpZdfDeRelsTarget?.geoLocation,
                    )
                )
            }
            stream.dgs?.also {
                add(
                    MediaItem.Source.Stream(
                        streamName = "dgs",
                        mediaStreamUrl = it.httpZdfDeRelsStreamsPtmdTemplate.buildPlayerApiUrl(
                            config = config
                        ),
                        streamType = it.label ?: "",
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
        // Setting Loading first makes updateState ignore late results from the previous video.
        uiState.value = VideoDetailsUiState.Loading // Reset the state before starting
        val errorHandle = VideoDetailsExceptionHandler(viewModel = this)

        // Cancels the previous details load so an older video cannot overwrite the new one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(errorHandle) {
            loadVideoDetailsCoroutine(videoId, sourceVariant, maxWidth)
        }

        // This coroutine never completes while recommendations keep being collected; it and the
        // download state collector are not cancelled when another video is loaded.
        viewModelScope.launch {
            downloadRepository.getProfilesFlow()
                .filterForVideo(videoId)
                .onEach { updateDownloadState(it) }
                .launchIn(viewModelScope)

            viewModelScope.launch {
                loadPersonalizedNextVideo(videoId)
            }

            // Recommendations reaching this point before the content is loaded are dropped by
            // updateState.
            recommendationRepository.recommendations.collect {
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
        // The identifier is the pair of video id and stream name, so the default and dgs streams
        // of one video are separate downloads.
        val idIndex = DownloadIdentifier(
            videoId = downloadVideoId,
            streamName = streamName,
        )

        val intent = Intent(context, DownloadService::class.java)
        intent.putExtra(EXTRA_COMMAND, CMD_DOWNLOAD)
        intent.putExtra(EXTRA_DOWNLOAD_IDENTIFIER, idIndex)
        context.startService(intent)
    }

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
        // An existing download record is only linked to the active profile instead of downloading
        // again.
        val existDownload = downloadRepository.queryDownloads(downloadId = videoId)

        if (existDownload == null) {
            // Only one download initiation runs at a time; a new request cancels the previous one.
            downloadJob?.cancel()

            downloadJob = viewModelScope.launch {
                initiateVideoDownloadCoroutine(
                    viewModel = this@VideoDetailsViewModel,
                    item = mediaItem,
                    maxWidth = maxWidth,
                    context = context,
                )
            }
        } else {

            val currentProfile = profileRepository.getActiveProfile()

            // Without an active profile, -1 is stored as the profile id.
            val pId = currentProfile?.id ?: -1L

            withContext(Dispatchers.IO) {
                downloadRepository.saveDownload(downloadId = videoId, profileId = pId)
            }

            downloadUiState.value = DownloadUiState.Finished
        }
    }

    suspend fun sendComment(sendCommentBody: SendCommentBody) : Boolean {
        // Without loaded content, the comment is sent with an empty external id.
        val externalID = uiState.value.contentOrNull()?.videoDetails?.externalID ?: ""

        val responseData = videoRepository.sendComment(
            body = sendCommentBody,
            externalID = externalID,
        ).filter {
            // Waits for the first result that is no longer loading; a flow that ends without one
            // counts as failure.
            it.status != ResourceStatus.LOADING
        }.firstOrNull()

        val result = responseData?.status == ResourceStatus.SUCCESS

        if (result) {
            // Editing mode ends and the comment is kept only on success.
            updateState(isEditingComment = false, sentComment = sendCommentBody)
        }

        return result
    }

    fun updateState(
        nextVideo: NextVideo? = null,
        modules: List<ModuleCluster>? = null,
        recommendations: List<ModuleCluster>? = null,
        isFavorite: Boolean? = null,
        isEditingComment: Boolean? = null,
        sentComment: SendCommentBody? = null,
    ) {
        // Merges the given fields into the current Content state; a null argument keeps the
        // current value. While the state is Loading or an error, nothing is changed, so results
        // that arrive before the details are loaded are dropped.
        val incomingState = uiState.value as? VideoDetailsUiState.Content

        val incomingContent = incomingState?.content ?: return

        // While the user has made a selection, the stored next video is dropped, so only an
        // explicitly passed nextVideo survives the merge.
        val incomingContentNextVideo = if (userSelectionActive) {
            null
        } else {
            incomingContent.nextVideo
        }

        val newNextVideo = nextVideo ?: incomingContentNextVideo
        val newModules = modules ?: incomingContent.modules
        val newRecommendations = recommendations ?: incomingContent.recommendations
        val newFavoriteState = isFavorite ?: incomingContent.isFavorite
        val newEditCommentState = isEditingComment ?: incomingContent.isEditingComment
        val newSentComment = sentComment ?: incomingContent.sentComment

        val newState = VideoDetailsUiState.Content(
            content = VideoDetailsContent(
                activeProfile = incomingContent.activeProfile,
                videoId = incomingContent.videoId,
                videoDetails = incomingContent.videoDetails,
                videoFragmentData = incomingContent.videoFragmentData,
                videoCommentsData = incomingContent.videoCommentsData,
                nextVideo = newNextVideo,
                skipIntro = incomingContent.skipIntro,
                modules = newModules,
                recommendations = newRecommendations,
                isFavorite = newFavoriteState,
                isEditingComment = newEditCommentState,
                sentComment = newSentComment,
                videoPlayerTracker = incomingContent.videoPlayerTracker,
            )
        )

        uiState.value = newState
    }
}
