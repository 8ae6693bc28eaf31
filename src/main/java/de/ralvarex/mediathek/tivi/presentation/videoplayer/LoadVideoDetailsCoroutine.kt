/*
 * Loads the details of one video and publishes them as the view model's Content state. It asks the
 * video repository for the network copy first and falls back to the downloaded copy when that
 * fails. It maps the result into fragment, comments, module and tracking models. After publishing,
 * it starts follow-up work in order: a view tracking event, a download-state and module update, a
 * page-hit event, and the next-video teaser. The nested classes wrap the suspended steps that run
 * on other dispatchers or scopes, and they share the same view model.
 */
package de.ralvarex.mediathek.tivi.presentation.videoplayer

import Fb.h_2 as TrackingProperty
import Fb.j as TrackingPropertyName
import android.content.res.Configuration
import app.downloads.GetVideoDownloadContinuation
import app.profile.favoriteVideoCheck
import app.recommendation.TrackingEventData as TrackingEvent
import app.tracking.TrackingEventSender
import androidx.lifecycle.viewModelScope
import de.ralvarex.mediathek.tivi.data.content.ModuleCluster
import de.ralvarex.mediathek.tivi.data.content.VideoCommentsData
import de.ralvarex.mediathek.tivi.data.content.VideoFragmentData
import de.ralvarex.mediathek.tivi.data.content.home.model.Label
import de.ralvarex.mediathek.tivi.data.content.video.model.VideoContentDataModel
import de.ralvarex.mediathek.tivi.data.network.ContentOwner
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2 as Logger
import tracking.data.DisplayParams as DeviceParams
import tracking.data.VideoParams as EpisodeParams
import tracking.data.MediaMetadata as PianoAvParams
import app.analytics.PianoMediaTracker as PianoAvTracker
import app.tracking.NielsenTrackingProvider as TrackingInfo
import app.videoplayer.NextVideo as NextVideoTeaser
import app.videoplayer.VideoDetailsContent

/**
 * Runs one details load for videoId. Its state lives in the view model it is given, which this
 * class both reads (repositories, tracking provider) and writes (uiState and follow-up updates).
 */
class LoadVideoDetailsCoroutine(
    private val viewModel: VideoDetailsViewModel,
    private val videoId: String,
    private val pageId: String?,
    private val targetType: Int
) {

    /**
     * The scope passed in runs the download fallback and the personalized next-video load, while
     * tracking and module updates run in the view model's own scope and so are not tied to the
     * caller.
     */
    suspend fun invoke(scope: CoroutineScope) {
        val outerClass = viewModel
        val videoRepository = outerClass.videoRepository
        val profileRepository = outerClass.profileRepository
        val trackingProvider = outerClass.externalTrackingRepository
        val activeProfile = profileRepository.getActiveProfile()
        // The favorite check needs an active profile and runs on the IO dispatcher. Without a
        // profile, isNonMember is false.
        val isNonMember = if (activeProfile != null) {
            withContext(Dispatchers.IO, profileRepository.favoriteVideoCheck(activeProfile.id, videoId))
        } else {
            false
        }
        // Any failure other than cancellation turns into null, which selects the download branch
        // below. Cancellation is rethrown so that the coroutine still stops.
        val videoData = try {
            videoRepository.getVideoContent(videoId)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            Logger.log("Exception while fetching video content data. Will try to use downloaded video data if available: ${e.message}")
            null
        }
        val detailsModel: VideoDetailsContent
        if (videoData != null) {
            val title = videoData.title
            val description = videoData.leadParagraph
            // A missing id becomes the empty string, so the content model always gets a non-null
            // id.
            val videoIdValue = videoData.id ?: ""
            // Season and episode as "S01 F02", only when the episode information is not hidden
            var episodeInfo = ""
            val episodeInformation = videoData.episodeInformation
            if (videoData.hideEpisodeInformation != null && videoData.hideEpisodeInformation == false && episodeInformation != null) {
                val seasonNumber = episodeInformation.seasonNumber
                if (seasonNumber != null) {
                    // Numbers below 10 get a leading zero. Season 3 and episode 12 give "S03 F12".
                    // With no season and episode 5, the text starts empty and becomes " F05".
                    episodeInfo = if (seasonNumber < 10L) "S0$seasonNumber" else "S$seasonNumber"
                }
                val episodeNumber = episodeInformation.episodeNumber
                if (episodeNumber != null) {
                    episodeInfo = if (episodeNumber < 10L) "$episodeInfo F0$episodeNumber" else "$episodeInfo F$episodeNumber"
                }
            }
            val brand = videoData.brand
            val channelName = if (brand != null && brand.isNotEmpty()) brand else ""
            // With channel "Kanal" and episode text "S03 F12" this yields "Kanal • S03 F12".
            // Without episode text it is just the channel, which may itself be empty.
            val videoInfoText = if (episodeInfo.isEmpty()) channelName else "$channelName \u2022 $episodeInfo"
            val lineOne = videoData.videoAvailability?.displayAvailability?.lineOne
            // Joins the titles of line one, putting each later item's own divider between it and
            // the previous title. The items A, then B with divider "|", give "A | B". An empty or
            // missing list gives "".
            val availabilityText = if (lineOne != null && lineOne.isNotEmpty()) {
                val sb = StringBuilder()
                for (line in lineOne) {
                    if (sb.isEmpty()) {
                        sb.append(line.title)
                    } else {
                        sb.append(" ")
                        sb.append(line.divider)
                        sb.append(" ")
                        sb.append(line.title)
                    }
                }
                sb.toString()
            } else {
                ""
            }
            val lineTwo = videoData.videoAvailability?.displayAvailability?.lineTwo
            // Every title is followed by a space, so the items A and B give "A B " with a trailing
            // space.
            val lineTwoText = if (lineTwo != null && lineTwo.isNotEmpty()) {
                val sb = StringBuilder()
                for (line in lineTwo) {
                    sb.append(line.title).append(" ")
                }
                sb.toString()
            } else {
                ""
            }
            val attrs = videoData.videoAvailability?.videoMetaData?.attrs
            // Accessibility attributes: audio description, subtitles, sign language
            val attrsFiltered = if (attrs != null) {
                // Keeps the matching codes in their original order. When attrs is missing, the
                // result stays null rather than becoming an empty list.
                attrs.filter { it == "AD" || it == "UT" || it == "DGS" }
            } else {
                null
            }
            val streamUrl = videoData.mainVideoContent?.httpZdfDeRelsTarget?.streams?.default?.httpZdfDeRelsStreamsPtmdTemplate
            val streamDgsUrl = videoData.mainVideoContent?.httpZdfDeRelsTarget?.streams?.dgs?.httpZdfDeRelsStreamsPtmdTemplate
            val brandInfo = videoData.brandInformation
            // The arguments are positional, so their order must match the VideoFragmentData
            // constructor.
            val videoFragmentData = VideoFragmentData(
                title, description, videoInfoText, availabilityText, lineTwoText,
                attrsFiltered, streamUrl, streamDgsUrl,
                brandInfo?.logo, brandInfo?.title, brandInfo?.id,
                videoData.mainVideoContent?.httpZdfDeRelsTarget?.skipIntro,
                videoData.httpZdfDeRelsContentConfSection?.contentOwner,
                videoData.label
            )
            val commentsData = VideoCommentsData(
                videoData.userFeedbackComments,
                videoData.commentAllowed,
                videoData.guestCommentAllowed
            )
            val moduleMap = videoData.module
            // Each module becomes one cluster whose teasers are mapped field by field. Every
            // module must carry a profile, because the `!!` throws otherwise. No modules give an
            // empty list.
            val moduleClusters = if (moduleMap != null && moduleMap.isNotEmpty()) {
                moduleMap.map { moduleWrapper ->
                    ModuleCluster(
                        type = moduleWrapper.profile!!,
                        teasers = moduleWrapper.teaser?.map { teaserItem ->
                            de.ralvarex.mediathek.tivi.data.content.Teaser(
                                docId = teaserItem.target?.id,
                                externalId = teaserItem.target?.externalID,
                                title = teaserItem.title,
                                subtitle = teaserItem.overline,
                                image = teaserItem.image?.layouts,
                                imageWithoutLogo = null,
                                logo = teaserItem.logo?.layouts,
                                info = teaserItem.infoline?.title,
                                text = teaserItem.text,
                                target = teaserItem.target?.profile,
                                label = null,
                                contentType = teaserItem.target?.contentType,
                                href = teaserItem.target?.htmlAnchor?.href,
                                tracking = teaserItem.target?.tracking,
                                trackingTitle = teaserItem.trackingTitle,
                                structureNodePath = teaserItem.target?.structureNodePath
                            )
                        },
                        seasons = null,
                        title = moduleWrapper.title,
                        automationReference = moduleWrapper.httpZdfDeRelsAutomationReference,
                        personalRecommendationReference = moduleWrapper.httpZdfDeRelsPersonalRecommendationReference2,
                        nodeID = moduleWrapper.nodeID,
                        recommendationReference = moduleWrapper.httpZdfDeRelsRecommendationReference2
                    )
                }
            } else {
                emptyList()
            }
            val trackingData = videoData.tracking
            val episodeInfoBlock = videoData.episodeInformation
            val nodeId = videoData.id
            // Piano AV properties; only primitive values are forwarded
            val avProperties = trackingData?.piano?.av?.toList()?.mapNotNull { (key, value) ->
                val valueText = when (value) {
                    is String -> value
                    is Int -> value.toString()
                    is Long -> value.toString()
                    is Boolean -> value.toString()
                    is Double -> value.toString()
                    is Float -> value.toString()
                    else -> null
                }
                if (valueText != null) {
                    TrackingPropertyName.a(key)
                    TrackingProperty(key, valueText)
                } else {
                    null
                }
            }
            // The Piano tracker is built only when the performance consent preference is true, and
            // an unset preference counts as false.
            val adobeEnabled = trackingProvider.preferences.getBoolean("has_consent_performance", false)
            val pianoClient = if (adobeEnabled) trackingProvider.pianoAnalytics else null
            val pianoTracker = if (pianoClient != null) {
                // A missing season or episode number is converted with toString on a nullable
                // value, which produces the text "null".
                val episodeParams = EpisodeParams(
                    episodeInfoBlock?.seasonNumber.toString(),
                    episodeInfoBlock?.episodeNumber.toString()
                )
                val orientation = trackingProvider.context.resources.configuration.orientation
                // Landscape orientation is read once, at load time, from the tracking provider's
                // context.
                val deviceParams = DeviceParams(orientation == Configuration.ORIENTATION_LANDSCAPE)
                PianoAvTracker(
                    pianoClient,
                    profileRepository,
                    PianoAvParams(deviceParams, episodeParams, avProperties?.let { ArrayList(it) })
                )
            } else {
                null
            }
            // Tracking info is created even when no Piano tracker exists, so the other tracking
            // paths still get the tracking data and node id.
            val trackingInfo = TrackingInfo(pianoTracker, trackingProvider, trackingData, nodeId)
            detailsModel = VideoDetailsContent(
                activeProfile, videoIdValue, videoData, videoFragmentData, commentsData, null,
                videoData.mainVideoContent?.httpZdfDeRelsTarget?.skipIntro,
                moduleClusters, emptyList(), isNonMember, false, null, trackingInfo
            )
        } else {
            // Falls back to the downloaded copy when the video could not be fetched
            val deferredDownload = scope.async(Dispatchers.IO) {
                DeferredDownloadCoroutine(outerClass, videoId).invoke()
            }
            // If there is no downloaded copy either, this throws IllegalStateException out of
            // invoke. The state is then never set to Content and no tracking or module update runs.
            val downloaded = deferredDownload.await()
                ?: throw IllegalStateException("No downloaded video data available.")
            val downloadedVideo = downloaded.downloadVideo
            // Only the last two owner fields come from the download. The rest stay null.
            val owner = ContentOwner(
                null, null, null, null, null,
                downloaded.contentOwner, downloaded.contentPresentedBy
            )
            // Only the label's last field is filled, using the downloaded label text.
            val label = Label(null, null, null, downloaded.label)
            // The subtitle stands in for the info text, the two availability lines are taken as
            // stored, and no streams, brand or attributes are set.
            val videoFragmentData = VideoFragmentData(
                downloadedVideo.title, downloaded.leadParagraph, downloaded.subtitle,
                downloaded.videoAvailabilityLineOne, downloaded.videoAvailabilityLineTwo,
                null, null, null, null, null, null, null, owner, label
            )
            // The fallback model has an empty data model, no comments, no modules and no tracking
            // info.
            detailsModel = VideoDetailsContent(
                activeProfile, downloadedVideo.id, VideoContentDataModel(), videoFragmentData, null, null, null,
                emptyList(), emptyList(), isNonMember, false, null, null
            )
        }
        // The state is published before any tracking or module work, so the UI can show content
        // while those run.
        outerClass.uiState.value = VideoDetailsUiState.Content(detailsModel)

        val tracking = detailsModel.videoDetails.tracking
        val externalId = detailsModel.videoDetails.externalID
        // A view event is sent only when tracking, its zdf part and its templatesV2 view are all
        // present.
        if (tracking != null) {
            val zdf = tracking.zdf
            if (zdf != null) {
                val view = zdf.templatesV2?.view
                if (view != null) {
                    // The unique id may be null when it was never stored, and it is passed on as
                    // null.
                    val uniqueId = trackingProvider.preferences.getString("unique_id", null)
                    // The event's page id and target type have no place in the tracking data.
                    val trackingEvent = TrackingEvent(
                        zdf, view, uniqueId, null, null, null, null, null, null, null, null, externalId, null, 0
                    )
                    // Sending runs on IO in the view model's scope. Its empty exception handler
                    // drops send failures, and invoke does not wait for it.
                    outerClass.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        withContext(Dispatchers.IO) { TrackingEventSender(trackingEvent, trackingProvider).send() }
                    }
                }
            }
        }
        // Runs for both branches. With the download fallback, videoData is null here. Failures are
        // dropped by the no-op handler.
        outerClass.viewModelScope.launch(NoOpCompletionHandler(CoroutineExceptionHandler.Key)) {
            ModuleUpdateCoroutine(outerClass, videoData, detailsModel).invoke()
        }
        // The page hit and the next-video teaser exist only for network data.
        if (videoData != null) {
            val trackingData = videoData.tracking
            if (trackingData != null) {
                trackingProvider.sendPageHitTrackingEvent(trackingData)
            }
            val nextVideoEditorial = videoData.httpZdfDeRelsNextVideoEditorial
            // An editorial next video takes precedence. Its missing texts become empty strings.
            if (nextVideoEditorial != null) {
                outerClass.updateState(
                    nextVideo = NextVideoTeaser(
                        nextVideoEditorial.externalID ?: "",
                        nextVideoEditorial.title ?: "",
                        nextVideoEditorial.overline ?: "",
                        nextVideoEditorial.image?.layouts
                    )
                )
            } else {
                val nextVideoPersonalized = videoData.httpZdfDeRelsNextVideoPersonalized
                if (!nextVideoPersonalized.isNullOrEmpty()) {
                    // A personalized next video is loaded on IO, and only when there is no
                    // editorial one and the personalized reference is not empty.
                    scope.launch(Dispatchers.IO) {
                        PersonalizedNextCoroutine(outerClass, videoData).invoke()
                    }
                }
            }
        }
    }

    /**
     * Wraps the lookup of the stored download for videoId. Its result is null when nothing is
     * stored.
     */
    private class DeferredDownloadCoroutine(
        private val viewModel: VideoDetailsViewModel,
        private val videoId: String
    ) {
        suspend fun invoke() = GetVideoDownloadContinuation(viewModel.downloadRepository, videoId)()
    }

    /**
     * Refreshes the download state for the loaded data, then processes the modules of the
     * published details.
     */
    private class ModuleUpdateCoroutine(
        private val viewModel: VideoDetailsViewModel,
        private val videoData: VideoContentDataModel?,
        private val details: VideoDetailsContent
    ) {
        /**
         * The download state is updated on IO first. Module processing then runs back on the
         * launching context.
         */
        suspend fun invoke() {
            withContext(Dispatchers.IO) {
                viewModel.updateDownloadState(videoData)
            }
            viewModel.processModules(details.modules)
        }
    }

    /**
     * Passes the personalized next-video reference to the view model, which does the loading.
     */
    private class PersonalizedNextCoroutine(
        private val viewModel: VideoDetailsViewModel,
        private val videoData: VideoContentDataModel
    ) {
        suspend fun invoke() {
            viewModel.loadPersonalizedNextVideo(videoData.httpZdfDeRelsNextVideoPersonalized)
        }
    }

    // Ignores failures of the cluster update
    private class NoOpCompletionHandler(
        key: CoroutineContext.Key<*>
    ) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        /**
         * The body is empty, so any exception reaching this handler is neither logged nor
         * rethrown.
         */
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
