/*
 * Adapts a Cast remote player to the PlayerInstance contract: it follows the current Cast session,
 * restarts per-session observers whenever that session changes, and loads a single media item on
 * the receiver when prepare is called. prepare records the requested id in currentIdState, sets
 * the item, and suspends until the player's current item reports that id or the timeout ends.
 * While the receiver has no item yet, isSupportedTrack and isPreparing fall back to that in-flight
 * id. Several lifecycle methods do nothing, and the playback flow is empty.
 */
package cast.player

import androidx.media3.cast.CastPlayer
import androidx.media3.cast.MediaItemConverter
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import castsession.CastSessionListener
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import player.ConfigProvider as PlaybackOptions
import player.MediaItem as VideoConfig
import app.download.PathBuilder as EventDispatcher
import app.player2.observeMediaItem as currentMediaItemFlow
import app.highlights.HighlightsViewModel as HighlightDataProvider
import app.highlights.HighlightSceneListener as HighlightState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withTimeout
import media.selection.SeekTarget as PlaybackStart
import media.resolveStartPositionMs
import media.track.QualityTrack as PlayerMessage
import player2.CastState as InstanceState
import player2.PlayerInstance
import tracks.TrackMetadata as PlayerState
import kotlin.time.Duration.Companion.seconds

class CastPlayerInstance(
    context: CastContext,
    delegate: SeamlessPositionUpdater,
    stateHolder: EventDispatcher,
    settings: HighlightDataProvider,
    scope: CoroutineScope,
    namespaceProvider: () -> String?,
) : PlayerInstance {
    private val castContext = context
    private val castCoroutineScope = scope

    var listener: CastInitCallback? = null

    /**
     * Parent of every coroutine started for the current session; onSessionChanged cancels and
     * replaces it, so observers tied to an old session stop.
     */
    private var sessionJob: Job? = null

    /**
     * Content id the receiver held when the session attached, written once per session in
     * onSessionChanged and compared by isSupported.
     */
    private var currentVideoId: String? = null

    private val sessionConfig = delegate
    private val eventDispatcher = stateHolder
    private val castScope = castCoroutineScope

    val remotePlayer = CastPlayer(castContext, ApiKeyHolder(namespaceProvider))

    private val playerState = CastTrackController(remotePlayer, castContext)

    private val highlightState = RemoteHighlightSeekDelegate(settings, castCoroutineScope)

    /**
     * Exposed through getErrors, starting as InstanceState(null).
     */
    internal val preparedState = MutableStateFlow(InstanceState(null))

    /**
     * Id of an in-flight prepare; it is non-null only from the start of prepare until
     * awaitPlayerPreparation finishes, so lookups can match before the receiver reports the item.
     */
    private val currentIdState = MutableStateFlow<String?>(null)
    /**
     * Mirrors the mediaId of the player's current item, fed by the collector started in init;
     * awaitPlayerPreparation waits on it.
     */
    private val preparedIdState = MutableStateFlow<String?>(null)

    init {
        val sessionManager = castContext.sessionManager
        // Attaches to an already running session before registering for changes, so a session
        // started earlier is not missed.
        onSessionChanged(sessionManager.currentCastSession)
        sessionManager.addSessionManagerListener(CastSessionListener(::onSessionChanged))
        // Both the session manager listener and this availability callback route into
        // onSessionChanged; a repeated call just cancels and rebuilds the session job.
        remotePlayer.setSessionAvailabilityListener(object : SessionAvailabilityListener {
            override fun onCastSessionAvailable() {
                onSessionChanged(sessionManager.currentCastSession)
            }

            override fun onCastSessionUnavailable() {
                onSessionChanged(null)
            }
        })
        currentMediaItemFlow(remotePlayer)
            .onEach { mediaItem -> preparedIdState.value = mediaItem?.mediaId }
            .launchIn(castCoroutineScope)
    }

    override fun getPlayer(): Player = remotePlayer
    override fun getPlaybackFlow(): Flow<PlayerMessage> = emptyFlow()
    override fun getErrors(): StateFlow<InstanceState> = preparedState

    override fun setActive(active: Boolean) {}
    override fun setPaused(paused: Boolean) {}
    override fun play() {}
    override fun release() {}

    /**
     * Matches only when a session is available and the id (the player's current item, otherwise
     * the in-flight prepare id) equals videoConfig.id. For a non-null source, its ptmdUrl must
     * also equal the ptmdUrl of the stream the receiver marks as selected. A non-Stream source
     * yields a null id, so it matches only when no selected Stream is found.
     */
    override fun isSupportedTrack(videoConfig: VideoConfig, source: VideoConfig.Source?): Boolean {

        if (!remotePlayer.isCastSessionAvailable) return false

        val mediaItem = remotePlayer.currentMediaItem
        val mediaId = mediaItem?.mediaId ?: currentIdState.value

        if (mediaId != videoConfig.id) return false

        if (source != null) {

            val sourceStreamId = (source as? VideoConfig.Stream)?.ptmdUrl

            val remoteMediaClient = playerState.remoteMediaClient

            // The stream the receiver currently marks as selected.
            val currentStream = remoteMediaClient?.mediaInfo?.let { info ->
                with(CastTrackController) { info.parseStreams() }.find { it.selected }
            }?.source as? VideoConfig.Stream

            if (sourceStreamId != currentStream?.ptmdUrl) {
                return false
            }
        }

        return true
    }

    /**
     * Emits true whenever the player's current item id, or the in-flight id when the player has no
     * item, equals videoConfig.id, and re-emits when either flow changes.
     */
    override fun isPreparing(videoConfig: VideoConfig): Flow<Boolean> {

        return currentMediaItemFlow(remotePlayer)
            .map { it?.mediaId }
            .combine(currentIdState) { mediaId, currentId -> mediaId ?: currentId }
            .map { it != null && it == videoConfig.id }
    }

    override fun getSubtitles(): HighlightState = highlightState

    /**
     * Compares only against the content id captured when the session attached, not against later
     * prepares.
     */
    override fun isSupported(videoConfig: VideoConfig): Boolean {

        return currentVideoId == videoConfig.id
    }

    override fun getMetadata(): PlayerState = playerState

    override suspend fun prepare(
        videoConfig: VideoConfig,
        source: VideoConfig.Source,
        start: PlaybackStart,
        options: PlaybackOptions,
    ) {

        // Stopping, clearing and resetting preparedIdState first means the wait below is satisfied
        // only by a report that arrives after the new item is set.
        remotePlayer.stop()
        remotePlayer.clearMediaItems()
        preparedIdState.value = null

        currentIdState.value = videoConfig.id

        // A result of C.TIME_UNSET means no explicit start, so the item is set without a position
        // and the tag carries null.
        val applyStartDelay = resolveStartPositionMs(start, remotePlayer)

        val startPosition = applyStartDelay.takeIf { it != C.TIME_UNSET }

        val metaData = MediaMetadata.Builder()
            .setTitle(videoConfig.metaData?.title)
            .setSubtitle(videoConfig.metaData?.artist)
            .build()

        // The URI is the stream's ptmdUrl, or the video id for non-Stream sources, and
        // ApiKeyHolder sends it as the content URL. The tag holds the variant (empty when absent),
        // the start position and the metadata.
        val mediaItem = MediaItem.Builder()
            .setMediaId(videoConfig.id)
            .setTag(CastVideoConfig((source as? VideoConfig.Stream)?.variant.orEmpty(), startPosition, videoConfig.metaData))
            .setUri((source as? VideoConfig.Stream)?.ptmdUrl ?: videoConfig.id)
            .setMediaMetadata(metaData)
            .build()

        if (startPosition != null) {
            remotePlayer.setMediaItem(mediaItem, startPosition)
        } else {
            remotePlayer.setMediaItem(mediaItem)
        }

        // Throws CastSetupException on timeout, so the highlight seek runs only after the receiver
        // reports the requested item.
        awaitPlayerPreparation(videoConfig.id)

        if (start is PlaybackStart.AtHighlight) {
            highlightState.applyStart(start)
        }
    }

    /**
     * takeWhile ends the collection at the first value equal to mediaId, including the current
     * value if it already matches. The finally block clears currentIdState on success, timeout or
     * cancellation, which ends the fallback used by isSupportedTrack and isPreparing.
     */
    private suspend fun awaitPlayerPreparation(mediaId: String) {

        try {
            withTimeout(PREPARE_TIMEOUT_MS) {
                // Suspends until the prepared media id matches the requested one.
                preparedIdState.takeWhile { it != mediaId }.collect()
            }
        } catch (e: TimeoutCancellationException) {
            throw CastSetupException(e)
        } finally {
            currentIdState.value = null
        }
    }

    /**
     * Wrapping the timeout in a plain Exception means callers do not treat it as a coroutine
     * cancellation.
     */
    class CastSetupException(override val cause: TimeoutCancellationException) : Exception()

    data class CastVideoConfig(
        val sourceVariant: String,
        val startPositionMs: Long?,
        val metaData: VideoConfig.MetaData?,
    )

    /**
     * Carries only the media id and, when present, the URI as the content URL. A queue item
     * without media maps to an empty id.
     */
    class ApiKeyHolder(val apiKeyProvider: () -> String?) : MediaItemConverter {

        override fun toMediaItem(mediaQueueItem: MediaQueueItem): MediaItem =
            MediaItem.Builder()
                .setMediaId(mediaQueueItem.media?.contentId ?: "")
                .build()

        override fun toMediaQueueItem(mediaItem: MediaItem): MediaQueueItem {
            val mediaInfo = MediaInfo.Builder(mediaItem.mediaId)
                .apply { mediaItem.localConfiguration?.uri?.let { setContentUrl(it.toString()) } }
                .build()
            return MediaQueueItem.Builder(mediaInfo).build()
        }
    }

    /**
     * Cancels the previous session's job before anything else, so at most one set of observers
     * runs; a null session returns before any observers or highlight client are set. Each new
     * session gets a SupervisorJob joined to castScope, so one failing observer does not cancel
     * its siblings.
     */
    private fun onSessionChanged(newSession: CastSession?) {
        sessionJob?.cancel(null)
        sessionJob = null
        if (newSession == null) return

        val job = SupervisorJob()
        sessionJob = job
        val sessionScope = castScope + job

        sessionScope.launch {
            currentVideoId = newSession.remoteMediaClient?.mediaInfo?.contentId
        }

        val remoteMediaClient = newSession.remoteMediaClient
        if (remoteMediaClient != null) {
            sessionScope.launch { PositionObservationJob(remoteMediaClient, sessionConfig).observePosition() }
            sessionScope.launch { playbackEndObservationCoroutine(remoteMediaClient, eventDispatcher) }
        }

        // Moves the highlight delegate from the previous client to this session's client; a
        // session without a client only unregisters the old one.
        highlightState.attach(remoteMediaClient)
    }

    companion object {
        const val NONE = 0

        /**
         * Upper bound for awaitPlayerPreparation before prepare fails with CastSetupException.
         */
        private val PREPARE_TIMEOUT_MS = 40.seconds
    }
}

/**
 * With inHighlightMode, highlight playback starts even when sceneId is null. Otherwise it seeks
 * only when a scene id is present.
 */
private fun RemoteHighlightSeekDelegate.applyStart(start: PlaybackStart.AtHighlight) {
    val sceneId = start.sceneId
    if (start.inHighlightMode) {
        seekToSceneId(sceneId)
    } else if (sceneId != null) {
        seekToSceneId(sceneId)
    }
}

/**
 * Unregisters from the old client before replacing it, so the delegate never receives callbacks
 * from two clients. Passing the same client again unregisters it and then registers it once more.
 */
private fun RemoteHighlightSeekDelegate.attach(client: RemoteMediaClient?) {
    remoteClient?.unregisterCallback(this)
    remoteClient = client
    client?.registerCallback(this)
}
