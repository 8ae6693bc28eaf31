/*
 * Wraps an ExoPlayer as a PlayerInstance that plays downloaded files, direct URIs or PTMD streams,
 * and exposes it through a MediaSession whose command set is filtered while loading is true.
 * prepare picks the path by source type. Each path adds the shared PlayerListener, hands a source
 * and start position to itemUpdater, applies the stored playback speed, prepares the player, and
 * launches background preparation plus a speed observer under workContext. release and the next
 * prepare cancel those workContext coroutines. For streams, applySelection builds the audio track
 * options kept in trackStore and restarts the two track observers.
 */
package instance

import android.content.Context
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession

import player.ConfigProvider as CaptionAppearance
import player.MediaItem as VideoConfig
import app.download.PathBuilder as PlayerEvents
import app.player2.observeMediaItem
import app.highlights.HighlightsViewModel as HighlightDataProvider
import app.highlights.HighlightSceneListener as IHighlightsDataProvider
import app.player.PtmdFetcher as MediaLoader
import app.player.PtmdStreamPicker as TrackSelector
import app.norvevik.PtmdContainer as MediaInfo
import tracks.TrackMetadata as TrackProvider
import playback.seek.ChunkedBandwidthMeter as PlaybackState
import playback.seek.ResourceHolder as ResourceProvider
import playback.seek.SeekController
import app.playback.PlaybackSettings as PreferencesRepository
import app.playback.PlayerState
import app.seamless.SeamlessPositionUpdater as PlayerInstanceList
import tracking2.TrackIdentifier as TrackOption
import de.ralvarex.mediathek.tivi.R
import media.selection.SeekTarget as PlaybackStart
import media.selection.VideoQuality
import source.MediaItemSource
import streaming.TrackListSource
import media.track.QualityTrack as Track
import player2.CastState as PlayerError
import player2.LocalHighlightSeekDelegate as LocalHighlightsController
import player2.LocalTrackController as TrackStore
import player2.PlaybackSpeedSync
import player2.FakeAudioTrackObserver
import player2.FilePreparer
import player2.MediaItemMapper as TrackMediaSourceFactory
import player2.RealAudioTrackObserver
import player2.PlayerInstance
import player2.StreamPreparer

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import java.util.Locale

import kotlin.jvm.internal.Ref

class LocalPlayerInstance(
    context: Context,
    @JvmField val player: ExoPlayer,
    @JvmField val trackStore: TrackStore,
    private val mediaLoader: MediaLoader,
    playerInstanceList: PlayerInstanceList,
    highlightDataProvider: HighlightDataProvider,
    @JvmField val sourceRepository: PreferencesRepository,
    private val highlights: PlayerEvents,
    playbackState: PlaybackState,
    private val eventSink: ResourceProvider
) : PlayerInstance {

    /**
     * Set to true by setActive and cleared by prepare and play; while true, the session hides
     * COMMAND_PLAY_PAUSE.
     */
    private var loading = false
    /**
     * Because of the SupervisorJob, a failing child does not cancel its siblings or the scope.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("LocalPlayerScope"))
    private val playerListener = PlayerListener()
    private val stateUpdater = PlaybackSpeedSync(player, scope)
    @JvmField val itemUpdater = SeekController(player, sourceRepository, playbackState)
    /**
     * Passing a fresh SupervisorJob replaces the scope's job as parent, so cancelling the scope's
     * job does not reach this coroutine; only cancelling speedJob does.
     */
    @JvmField val speedJob: Job = scope.launch(SupervisorJob()) { playerInstanceList.register(player) }
    /**
     * This is the parent of the per-item coroutines. cancelChildren stops them but leaves this job
     * active, so later launches under it still start; cancel() would make them fail at once.
     */
    private val workContext: CompletableJob = SupervisorJob()
    /**
     * This flow has no replay or buffer, so emit waits for current collectors, and a value emitted
     * with no collector is lost.
     */
    @JvmField val stateFlow = MutableSharedFlow<Track>()
    /**
     * Media3 needs session IDs to be unique within the process, and the player's hash code serves
     * as this one.
     */
    @JvmField val mediaSession = MediaSession.Builder(context, CommandFilterPlayer(player))
        .setId(player.hashCode().toString())
        .build()
    private val highlightController = LocalHighlightsController(player, highlightDataProvider, scope)
    /**
     * Both jobs are replaced by applySelection and cancelled by release.
     */
    private var subtitleJob: Job? = null
    private var selectionJob: Job? = null

    /**
     * Forwards every call to the player unchanged; only the advertised command set differs.
     */
    inner class CommandFilterPlayer(player: ExoPlayer) : ForwardingPlayer(player) {

        override fun getAvailableCommands(): Player.Commands {
            val playerCommands = player.availableCommands
            if (!loading) return playerCommands
            // While stopped, the session must not offer play/pause.
            return playerCommands.buildUpon().remove(Player.COMMAND_PLAY_PAUSE).build()
        }
    }

    override fun getPlayer(): Player = player

    /**
     * Always sets loading and turns off playWhenReady. The media is dropped via release only when
     * active is true or the current item is live; otherwise it stays loaded.
     */
    override fun setActive(active: Boolean) {
        loading = true
        if (active || player.isCurrentMediaItemLive) {
            release()
        }
        player.playWhenReady = false
    }

    override fun getSubtitles(): IHighlightsDataProvider = highlightController

    override fun setPaused(paused: Boolean) {
        // The second argument is handleAudioFocus, so a paused instance neither takes audio focus
        // nor makes sound; unpausing restores both at full volume.
        player.setAudioAttributes(AudioAttributes.DEFAULT, !paused)
        player.volume = if (paused) 0.0f else 1.0f
    }

    override suspend fun prepare(
        config: VideoConfig,
        item: VideoConfig.Source,
        media: PlaybackStart?,
        storageConfig: CaptionAppearance?
    ) {
        // Clears loading so the session offers play/pause again, and stops the previous item's
        // preparation before the new one starts.
        loading = false
        workContext.cancelChildren()
        // A muted video takes no audio focus and plays at volume 0.
        player.setAudioAttributes(AudioAttributes.DEFAULT, !config.isMuteVideo)
        player.volume = if (config.isMuteVideo) 0.0f else 1.0f
        when (item) {
            is VideoConfig.Source.Download -> {
                // The item is built from the first file only, and files.first() throws if the list
                // is empty.
                val mediaItem = buildMediaItem(item, item.files.first(), config)
                player.addListener(playerListener)
                // With no start given, playback begins at the default position.
                itemUpdater.start(MediaItemSource(mediaItem), media ?: PlaybackStart.AtDefaultPos.instance)
                stateUpdater.setPlaybackSpeed(sourceRepository.videoPlaybackSpeed)
                player.prepare()
                // Runs under workContext, so the next prepare or release cancels it.
                scope.launch(workContext) { FilePreparer(this@LocalPlayerInstance, item, config).prepareFiles() }
                observePlaybackSpeedChange()
            }
            is VideoConfig.Source.Direct -> {
                val metadata = config.metaData
                // The source is stored as tag so isSupportedTrack can compare it later; a missing
                // uri or metaData leaves those fields null.
                val mediaItem = MediaItem.Builder()
                    .setMediaId(config.id)
                    .setUri(item.uri?.let { Uri.parse(it) })
                    .setTag(item)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(metadata?.title)
                            .setSubtitle(metadata?.artist)
                            .setStation(metadata?.album)
                            .setArtworkUri(metadata?.artwork?.url?.let { Uri.parse(it) })
                            .build()
                    )
                    .build()
                player.addListener(playerListener)
                itemUpdater.start(MediaItemSource(mediaItem), media ?: PlaybackStart.AtDefaultPos.instance)
                stateUpdater.setPlaybackSpeed(sourceRepository.videoPlaybackSpeed)
                player.prepare()
                observePlaybackSpeedChange()
            }
            is VideoConfig.Stream -> {
                // The stream path adds the listener, prepares and sets the speed inside loadMedia.
                loadMedia(config, item, media, storageConfig)
            }
        }
        if (media is PlaybackStart.AtHighlight) {
            val provider = highlightController
            val sceneId = media.sceneId
            // In highlight mode the id is sought directly. Otherwise, with scenes [s1, s2] and
            // sceneId s2, the player seeks to s2; with scenes [s1] highlights are disabled; with
            // no scene list yet, the id is stored as pending.
            if (media.inHighlightMode) {
                provider.seekToSceneId(sceneId)
            } else if (sceneId != null) {
                val state = provider.stateFlow
                val scenes = provider.pendingSeekScene
                if (scenes != null) {
                    val scene = scenes.firstOrNull { it.id == sceneId }
                    if (scene != null) {
                        provider.seekToScene(scene)
                    } else {
                        state.value = LocalHighlightsController.HighlightState.DisabledState.INSTANCE
                    }
                } else {
                    // Scenes are not loaded yet; remember the requested one.
                    state.value = LocalHighlightsController.HighlightState.PendingSeekSceneIdState(sceneId)
                }
            }
        }
    }

    override fun getPlaybackFlow(): Flow<Track> = stateFlow

    /**
     * The listener is removed so no end-of-media event fires for a dropped item, and trackStore is
     * reset to index 0 with an empty option list.
     */
    override fun release() {
        player.stop()
        player.clearMediaItems()
        player.removeListener(playerListener)
        trackStore.applyTrackSelection(0, emptyList())
        workContext.cancelChildren()
        selectionJob?.cancel()
        selectionJob = null
        subtitleJob?.cancel()
        subtitleJob = null
    }

    /**
     * Errors are never reported: each call returns a new flow fixed at null.
     */
    override fun getErrors(): StateFlow<PlayerError?> = MutableStateFlow<PlayerError?>(null).asStateFlow()

    /**
     * Only clears loading; it does not start the player.
     */
    override fun play() {
        loading = false
    }

    override fun isSupported(config: VideoConfig): Boolean = isSupportedTrack(config, null)

    /**
     * True only when the current item carries config's id and, if type is given, its tag equals
     * type; with no current item the result is false.
     */
    override fun isSupportedTrack(config: VideoConfig, type: VideoConfig.Source?): Boolean {
        val transition = player.currentMediaItem ?: return false
        val presentation = transition.localConfiguration?.tag as? VideoConfig.Source
        return config.id == transition.mediaId && (type == null || type == presentation)
    }

    override fun getMetadata(): TrackProvider = trackStore

    /**
     * Emits on each current-item change, giving true while that item belongs to config.
     */
    override fun isPreparing(config: VideoConfig): Flow<Boolean> =
        observeMediaItem(player).map { it != null && config.id == it.mediaId }

    private fun observePlaybackSpeedChange() {
        scope.launch(workContext) {
            // drop(1) skips the current speed, which prepare has already applied, and conflate
            // with collectLatest keeps only the newest value.
            sourceRepository.observeVideoPlaybackSpeed().drop(1).conflate().collectLatest { speed ->
                stateUpdater.setPlaybackSpeed(speed)
            }
        }
    }

    private suspend fun loadMedia(
        config: VideoConfig,
        item: VideoConfig.Stream,
        media: PlaybackStart?,
        storageConfig: CaptionAppearance?
    ) {
        // This call suspends, and a failed fetch propagates out of prepare.
        val tracks = mediaLoader.fetchPtmdContainer(item.ptmdUrl)
        // The same holder is passed to StreamPreparer, so a value stored in it is visible through
        // selection.element here.
        val selection = Ref.ObjectRef<TrackSelector.PtmdSelection>()
        selection.element = buildTrackSelection(tracks) ?: throw LoadFailedException("No supported tracks found")
        // Prefers the "main" class, else the first class, and throws if that class has no tracks.
        val mainTrack = selection.element.tracksByQuality["main"] ?: selection.element.tracksByQuality.values.first()
        // This is emitted before the player is prepared, and it is lost if nothing collects
        // stateFlow.
        stateFlow.emit(mainTrack.first())
        player.addListener(playerListener)
        applySelection(selection.element, tracks, config, item, media)
        player.prepare()
        stateUpdater.setPlaybackSpeed(sourceRepository.videoPlaybackSpeed)
        scope.launch(workContext) { StreamPreparer(this@LocalPlayerInstance, tracks, storageConfig, config, selection, item).prepareStream() }
        observePlaybackSpeedChange()
    }

    // The PTMD's streams of the chosen quality (medium "med", low "low"), else of the first quality it lists, grouped by track class.
    fun buildTrackSelection(selectionState: MediaInfo): TrackSelector.PtmdSelection? {
        val chosen = when (sourceRepository.videoQuality) {
            VideoQuality.MEDIUM -> "med"
            VideoQuality.LOW -> "low"
            VideoQuality.AUTO -> "auto"
        }
        // For AUTO, both preferences are "auto".
        return TrackSelector.pick(selectionState, listOf(TrackSelector.AutoPreference(chosen), TrackSelector.AutoPreference("auto")))
    }

    // A downloaded file as the player's item; the download source is its tag.
    fun buildMediaItem(item: VideoConfig.Source.Download, file: VideoConfig.Source.Download.File, config: VideoConfig): MediaItem =
        MediaItem.Builder()
            .setMediaId(config.id)
            .setUri(Uri.parse(file.uri))
            .setTag(item)
            .build()

    fun applySelection(
        transition: TrackSelector.PtmdSelection,
        mediaSegment: MediaInfo,
        config: VideoConfig,
        item: VideoConfig.Stream,
        media: PlaybackStart?
    ) {
        val selectedTracks = trackStore.toMap()
        // The entry under 10001 takes precedence over the one under 1.
        val currentTrack = selectedTracks[10001] ?: selectedTracks[1]
        val tracksByClass = transition.tracksByQuality
        // Keep the previously selected track class if still offered, else prefer "main", else the first one.
        val trackKey = currentTrack?.trackClass?.takeIf { tracksByClass.containsKey(it) }
            ?: (if (tracksByClass.containsKey("main")) "main" else null)
            ?: tracksByClass.keys.first()

        // A single class offers no choice, so the option list is empty and indexOfFirst below
        // yields -1.
        val tracks: List<TrackOption> = if (tracksByClass.keys.size <= 1) {
            emptyList()
        } else {
            // Builds one option per class. Its language label comes from matching the first
            // track's three-letter code against every ISO language; for example, "deu" matches
            // Locale("de"), shown in German as "Deutsch".
            tracksByClass.map { (key, classTracks) ->
                val fileName = classTracks.first().iso3Language
                val resources = eventSink.resources

                val label = Locale.getISOLanguages()
                    .map { Locale(it) }
                    .firstOrNull { it.isO3Language == fileName }
                    ?.getDisplayName(Locale.GERMAN)

                // For "ot", a known language gives the translated label with that language and an
                // unknown one gives the original label; other keys fall back to the language name,
                // then the key itself.
                val displayName = when (key) {
                    "main" -> resources.getString(R.string.label_track_main)
                    "ad" -> resources.getString(R.string.label_track_ad)
                    "ot" -> if (label != null) resources.getString(R.string.label_track_group_translated, label) else resources.getString(R.string.label_track_group_original)
                    else -> label ?: key
                }

                TrackOption(displayName, key, fileName)
            }
        }
        // The index of the kept class is -1 when it is not among the options.
        trackStore.applyTrackSelection(tracks.indexOfFirst { it.trackClass == trackKey }, tracks)

        val sourceTracks = tracksByClass[trackKey] ?: tracksByClass["main"] ?: tracksByClass.values.first()
        // One factory is shared by the item source and both observers.
        val factory = TrackMediaSourceFactory(mediaSegment, config, item)
        itemUpdater.start(TrackListSource(sourceTracks, factory), media ?: PlaybackStart.AtDefaultPos.instance)

        selectionJob?.cancel()
        // The observers run in scope, not workContext, so only a later applySelection or release
        // cancels them; cancelling first keeps a single pair running.
        selectionJob = scope.launch { RealAudioTrackObserver(this@LocalPlayerInstance, transition, factory).observe() }
        subtitleJob?.cancel()
        subtitleJob = scope.launch { FakeAudioTrackObserver(this@LocalPlayerInstance, transition, factory).observe() }
    }

    /**
     * Thrown by loadMedia when the PTMD offers no track that buildTrackSelection accepts.
     */
    class LoadFailedException(message: String) : Exception(message)

    inner class PlayerListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            // When playback ends, VideoEnded is sent with the item's media id. tryEmit does not
            // suspend, so the event is dropped if the flow cannot take it at once.
            if (state == Player.STATE_ENDED) {
                player.currentMediaItem?.mediaId?.let {
                    @Suppress("UNCHECKED_CAST")
                    (highlights.target as MutableSharedFlow<PlayerState>).tryEmit(PlayerState.VideoEnded(it))
                }
            }
        }
    }
}
