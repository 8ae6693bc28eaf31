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
import loader.TrackSelector
import app.norvevik.PtmdContainer as MediaInfo
import tracks.TrackMetadata as TrackProvider
import playback.seek.ChunkedBandwidthMeter as PlaybackState
import playback.seek.ResourceHolder as ResourceProvider
import playback.seek.SeekController
import app.playback.PlaybackSettings as PreferencesRepository
import app.playback.PlayerState
import app.seamless.SeamlessPositionUpdater as PlayerInstanceList
import selection.TrackOption
import media.selection.SeekTarget as PlaybackStart
import settings.PlayerSettings
import source.MediaItemSource
import streaming.TrackListSource
import media.track.QualityTrack as Track
import player2.CastState as PlayerError
import player2.LocalHighlightSeekDelegate as LocalHighlightsController
import player2.LocalTrackController as TrackStore
import player2.PlaybackSpeedSync
import player2.PlayerInstance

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
    private val player: ExoPlayer,
    private val trackStore: TrackStore,
    private val mediaLoader: MediaLoader,
    playerInstanceList: PlayerInstanceList,
    highlightDataProvider: HighlightDataProvider,
    private val sourceRepository: PreferencesRepository,
    private val highlights: PlayerEvents,
    playbackState: PlaybackState,
    private val eventSink: ResourceProvider
) : PlayerInstance {

    private var loading = false
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("LocalPlayerScope"))
    private val playerListener = PlayerListener()
    private val stateUpdater = PlaybackSpeedSync(player, scope)
    private val itemUpdater = SeekController(player, sourceRepository, playbackState)
    private val speedJob: Job = scope.launch(SupervisorJob()) { playerInstanceList.register(player) }
    private val workContext: CompletableJob = SupervisorJob()
    private val stateFlow = MutableSharedFlow<Track>()
    private val mediaSession = MediaSession.Builder(context, CommandFilterPlayer(player))
        .setId(player.hashCode().toString())
        .build()
    private val highlightController = LocalHighlightsController(player, highlightDataProvider, scope)
    private var subtitleJob: Job? = null
    private var selectionJob: Job? = null

    inner class CommandFilterPlayer(player: ExoPlayer) : ForwardingPlayer(player) {

        override fun getAvailableCommands(): Player.Commands {
            val playerCommands = player.availableCommands
            if (!loading) return playerCommands
            // While stopped, the session must not offer play/pause.
            return playerCommands.buildUpon().remove(Player.COMMAND_PLAY_PAUSE).build()
        }
    }

    override fun getPlayer(): Player = player

    override fun setActive(active: Boolean) {
        loading = true
        if (active || player.isCurrentMediaItemLive) {
            release()
        }
        player.playWhenReady = false
    }

    override fun getSubtitles(): IHighlightsDataProvider = highlightController

    override fun setPaused(paused: Boolean) {
        player.setAudioAttributes(AudioAttributes.DEFAULT, !paused)
        player.volume = if (paused) 0.0f else 1.0f
    }

    override suspend fun prepare(
        config: VideoConfig,
        item: VideoConfig.Source,
        media: PlaybackStart?,
        storageConfig: CaptionAppearance?
    ) {
        loading = false
        workContext.cancelChildren()
        player.setAudioAttributes(AudioAttributes.DEFAULT, !config.isMuteVideo)
        player.volume = if (config.isMuteVideo) 0.0f else 1.0f
        when (item) {
            is VideoConfig.Source.Streams -> {
                val mediaItem = buildMediaItem(item, item.streams.first(), config)
                player.addListener(playerListener)
                itemUpdater.setSource(MediaItemSource(mediaItem), media)
                stateUpdater.update(sourceRepository.getPlaybackSpeed())
                player.prepare()
                scope.launch(workContext, block = ProgressiveSourceTask(null, item, config, this))
                observePlaybackSpeedChange()
            }
            is VideoConfig.Source.Direct -> {
                val metadata = config.metadata
                val mediaItem = MediaItem.Builder()
                    .setMediaId(config.id)
                    .setUri(item.uri?.let { Uri.parse(it) })
                    .setTag(item)
                    .setMediaMetadata(
                        MediaMetadata.Builder()
                            .setTitle(metadata?.title)
                            .setSubtitle(metadata?.subtitle)
                            .setStation(metadata?.station)
                            .setArtworkUri(metadata?.image?.url?.let { Uri.parse(it) })
                            .build()
                    )
                    .build()
                player.addListener(playerListener)
                itemUpdater.setSource(MediaItemSource(mediaItem), media)
                stateUpdater.update(sourceRepository.getPlaybackSpeed())
                player.prepare()
                observePlaybackSpeedChange()
            }
            is VideoConfig.Source.Loadable -> {
                loadMedia(config, item, media, storageConfig)
            }
        }
        if (media is PlaybackStart.Highlight) {
            val provider = highlightController
            val sceneId = media.sceneId
            if (media.playAll) {
                provider.playAll(sceneId)
            } else if (sceneId != null) {
                val state = provider.state
                val scenes = provider.scenes
                if (scenes != null) {
                    val scene = scenes.firstOrNull { it.id == sceneId }
                    if (scene != null) {
                        provider.playScene(scene)
                    } else {
                        state.value = LocalHighlightsController.State.SceneNotFound
                    }
                } else {
                    // Scenes are not loaded yet; remember the requested one.
                    state.value = LocalHighlightsController.State.Pending(sceneId)
                }
            }
        }
    }

    override fun getPlaybackFlow(): Flow<Track> = stateFlow

    override fun release() {
        player.stop()
        player.clearMediaItems()
        player.removeListener(playerListener)
        trackStore.setTracks(0, emptyList())
        workContext.cancelChildren()
        selectionJob?.cancel()
        selectionJob = null
        subtitleJob?.cancel()
        subtitleJob = null
    }

    override fun getErrors(): StateFlow<PlayerError?> = MutableStateFlow<PlayerError?>(null).asStateFlow()

    override fun play() {
        loading = false
    }

    override fun isSupported(config: VideoConfig): Boolean = isSupportedTrack(config, null)

    override fun isSupportedTrack(config: VideoConfig, type: VideoConfig.Source?): Boolean {
        val transition = player.currentMediaItem ?: return false
        val presentation = transition.localConfiguration?.tag as? VideoConfig.Source
        return config.id == transition.mediaId && (type == null || type == presentation)
    }

    override fun getMetadata(): TrackProvider = trackStore

    override fun isPreparing(config: VideoConfig): Flow<Boolean> =
        observeMediaItem(player).map { it != null && config.id == it.mediaId }

    private fun observePlaybackSpeedChange() {
        scope.launch(workContext) {
            sourceRepository.observePlaybackSpeed().drop(1).conflate().collectLatest { speed ->
                stateUpdater.update(speed)
            }
        }
    }

    private suspend fun loadMedia(
        config: VideoConfig,
        item: VideoConfig.Source.Loadable,
        media: PlaybackStart?,
        storageConfig: CaptionAppearance?
    ) {
        val tracks = mediaLoader.load(item.path)
        val preferences = sourceRepository.observeSettings().first()
        val selection = Ref.ObjectRef<TrackSelector.Result>()
        selection.element = buildTrackSelection(
            tracks,
            preferences,
            storageConfig,
            config.trackOptions.captions,
            config.trackOptions.subtitles,
            config.trackOptions.audioPreference
        ) ?: throw LoadFailedException("No supported tracks found")
        val mainTrack = selection.element.tracks["main"] ?: selection.element.tracks.values.first()
        stateFlow.emit(mainTrack.first())
        player.addListener(playerListener)
        applySelection(selection.element, tracks, config, item, media)
        player.prepare()
        stateUpdater.update(sourceRepository.getPlaybackSpeed())
        scope.launch(
            workContext,
            block = AdaptiveSourceTask(this, tracks, storageConfig, config, selection, item, null)
        )
        observePlaybackSpeedChange()
    }

    private fun buildTrackSelection(
        selectionState: MediaInfo,
        preferences: PlayerSettings,
        appearanceConfig: CaptionAppearance?,
        disableCaption: Boolean,
        disableSrt2vtt: Boolean,
        withAudioPreference: Boolean
    ): TrackSelector.Result? {
        val selectionCriteria = arrayListOf<TrackSelector>()

        if (disableCaption) {
            selectionCriteria.add(
                TrackSelector.Captions(
                    appearanceConfig?.toCaptionStyle(true),
                    true,
                    false,
                    false,
                    sourceRepository.getCaptionSettings()
                )
            )
        }
        if (disableSrt2vtt) {
            selectionCriteria.add(TrackSelector.Subtitles(preferences.subtitleLanguage))
        }
        if (withAudioPreference) {
            selectionCriteria.add(TrackSelector.PreferredAudio(preferences.audioLanguage))
        }
        selectionCriteria.add(TrackSelector.FallbackAudio(preferences.audioLanguage))

        return TrackSelector.select(selectionState, selectionCriteria)
    }

    private fun applySelection(
        transition: TrackSelector.Result,
        mediaSegment: MediaInfo,
        config: VideoConfig,
        item: VideoConfig.Source.Loadable,
        media: PlaybackStart?
    ) {
        val selectedTracks = trackStore.getSelectedTracks()
        val currentTrack = selectedTracks[10001] ?: selectedTracks[1]
        val tracksByClass = transition.tracks
        // Keep the previously selected track class if still offered, else prefer "main", else the first one.
        val trackKey = currentTrack?.key?.takeIf { tracksByClass.containsKey(it) }
            ?: (if (tracksByClass.containsKey("main")) "main" else null)
            ?: tracksByClass.keys.first()

        val tracks: List<TrackOption> = if (tracksByClass.keys.size <= 1) {
            emptyList()
        } else {
            tracksByClass.map { (key, classTracks) ->
                val fileName = classTracks.first().language
                val resources = eventSink.resources

                val label = Locale.getISOLanguages()
                    .map { Locale(it) }
                    .firstOrNull { it.isO3Language == fileName }
                    ?.getDisplayName(Locale.GERMAN)

                val displayName = when (key) {
                    "main" -> resources.getString(R.string.label_track_main)
                    "ad" -> resources.getString(R.string.label_track_ad)
                    "ot" -> if (label != null) resources.getString(R.string.label_track_group_translated, label) else resources.getString(R.string.label_track_group_original)
                    else -> label ?: key
                }

                TrackOption(displayName, key, fileName)
            }
        }
        trackStore.setTracks(tracks.indexOfFirst { it.key == trackKey }, tracks)

        val sourceTracks = tracksByClass[trackKey] ?: tracksByClass["main"] ?: tracksByClass.values.first()
        val factory = TrackMediaSourceFactory(mediaSegment, config, item)
        itemUpdater.setSource(TrackListSource(sourceTracks, factory), media)

        selectionJob = scope.launch(block = TrackSelectionTask(transition, null, factory, this))
        subtitleJob?.cancel()
        subtitleJob = scope.launch(block = SubtitleSelectionTask(transition, null, factory, this))
    }

    class LoadFailedException(message: String) : Exception(message)

    inner class PlayerListener : Player.Listener {

        override fun onPlaybackStateChanged(state: Int) {
            if (state == Player.STATE_ENDED) {
                player.currentMediaItem?.mediaId?.let {
                    @Suppress("UNCHECKED_CAST")
                    (highlights.target as MutableSharedFlow<PlayerState>).tryEmit(PlayerState.VideoEnded(it))
                }
            }
        }
    }
}
