package player2

import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.zalnoza.SelectionUpdate
import app.player2.observeMediaItem
import control.TrackController
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import media.selection.SourceOption
import media.selection.TrackSelection
import player.MediaItem
import tracking2.TrackIdentifier
import tracks.findGroup
import tracks.toIdentifier

/**
 * Track controller for a local ExoPlayer.
 *
 * Besides the player's own tracks it can expose additional track groups built from
 * [TrackIdentifier]s; selecting one of those groups is emitted on [selectionEvents]
 * instead of being applied to the player.
 *
 * @property player The ExoPlayer instance for local playback.
 * @property trackSelector The DefaultTrackSelector used for configuring player tracks.
 */
class LocalTrackController(
    private val player: ExoPlayer,
    @JvmField val trackSelector: DefaultTrackSelector
) : TrackController() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("LocalTrackControllerScope"))

    val selectionEvents = MutableSharedFlow<TrackIdentifier>(
        extraBufferCapacity = 1
    )
    @JvmField val currentTracks = MutableStateFlow(player.currentTracks)
    val trackParameters = MutableStateFlow(Tracks.EMPTY)

    // Handles combining standard tracks with our dynamic additions
    override val trackGroups: StateFlow<Tracks> = combine(currentTracks, trackParameters) { current, additional ->
        Tracks(current.groups + additional.groups)
    }.stateIn(scope, SharingStarted.Eagerly, currentTracks.value)

    init {
        player.addListener(TracksChangedListener(this))
    }

    override fun applySelection(selection: Map<Int, TrackIdentifier>) {
        // With no text entry in the map the text renderer is switched off first, so the player
        // never keeps showing the previous subtitles.
        if (selection[C.TRACK_TYPE_TEXT] == null) disableRenderer()

        val trackSelection = LinkedHashMap(selection)

        // Routing logic: selections of the custom track type 10001 go to selectionEvents
        val additionalTracks = trackParameters.value
        if (additionalTracks.groups.isNotEmpty()) {
            // The custom type entry takes precedence; an audio entry is only consulted when no
            // 10001 entry exists.
            val combined = selection[10001] ?: selection[C.TRACK_TYPE_AUDIO]

            // Find the group object first, then map to ID
            val targetGroup = findGroup(10001, combined, additionalTracks)
            val targetId = targetGroup?.toIdentifier()

            // Both type keys are removed only when a custom group matched, so the player never
            // receives a selection for a group it does not contain.
            if (targetId != null) {
                // extraBufferCapacity of 1 lets tryEmit succeed without suspending while no
                // collector is slow; a second emission before collection can be dropped.
                selectionEvents.tryEmit(targetId)
                trackSelection.remove(10001)
                trackSelection.remove(C.TRACK_TYPE_AUDIO)
            }
        }

        player.postToPlayer(TrackSelectionApplier(this, trackSelection))
    }

    override fun updateSelection(
        newSelection: TrackIdentifier?,
        oldSelection: TrackIdentifier?,
        parts: TrackSelection
    ) {
        // Disable text tracks before the change is handed to the player
        trackSelector.setParameters(
            trackSelector.parameters.buildUpon().run {
                setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                build()
            }
        )

        // Text tracks were disabled above before this update is posted to the player thread.
        player.postToPlayer(SelectionUpdate(this, newSelection, oldSelection, parts, 1))
    }

    override fun disableRenderer() {
        trackSelector.setParameters(
            trackSelector.parameters.buildUpon().run {
                setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true)
                build()
            }
        )
    }

    override fun sourceOptions(config: MediaItem): Flow<List<SourceOption>> = currentSource().map { current ->
        val raw = config.sources
        // Audio sources take priority; video is listed only when no audio source exists, and text
        // only when neither exists.
        val sources = raw.filterIsInstance<MediaItem.Source.AudioSource>().ifEmpty {
            raw.filterIsInstance<MediaItem.Source.VideoSource>().ifEmpty {
                raw.filterIsInstance<MediaItem.Source.TextSource>()
            }
        }
        // Exactly the source whose id matches the current one is marked selected; with no current
        // source none is.
        sources.map { SourceOption(it, it == current) }
    }

    override fun currentSource(): Flow<MediaItem.Source?> = observeMediaItem(player).map {
        // The source is carried as the media item's tag; any other tag maps to null.
        it?.localConfiguration?.tag as? MediaItem.Source
    }.distinctUntilChanged()

    override fun toggleTrackGroup(trackGroup: Tracks.Group) {
        val mediaGroup = trackGroup.mediaTrackGroup

        // Custom groups are never passed to the track selector, since the player has no such
        // group; selecting one only emits its identifier, and only when it is not selected yet.
        if (mediaGroup.type == 10001) {
            val identifier = trackGroup.toIdentifier()
            if (!trackGroup.isSelected && identifier != null)
                selectionEvents.tryEmit(identifier)
            return
        }

        trackSelector.setParameters(
            trackSelector.parameters.buildUpon().run {
                // The override lists every index of the group, 0 until length, so all of its
                // tracks are eligible.
                setOverrideForType(TrackSelectionOverride(mediaGroup, (0 until mediaGroup.length).toList()))
                setTrackTypeDisabled(mediaGroup.type, false)
                build()
            }
        )
    }

    fun applyTrackSelection(selectedIndex: Int, items: List<TrackIdentifier>) {
        val tracks = items.mapIndexed { i, sub ->
            Format.Builder().run {
                setId(sub.trackClass)
                setLabel(sub.label)
                setLanguage(sub.language)
                setSampleMimeType("custom_dorlafen/fake_audio")
                build()
            }.let { format ->
                val trackGroup = TrackGroup("", format)
                // Each synthetic group holds one format and is marked selected only at
                // selectedIndex, so an index out of range leaves none selected.
                Tracks.Group(trackGroup, false, intArrayOf(C.FORMAT_HANDLED), booleanArrayOf(i == selectedIndex))
            }
        }
        // Replacing the value re-combines trackGroups, appending these groups after the player's
        // own tracks.
        trackParameters.value = Tracks(tracks)
    }
}
