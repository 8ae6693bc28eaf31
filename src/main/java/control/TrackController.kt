package control

import androidx.media3.common.Tracks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import media.selection.SourceOption
import media.selection.TrackSelection
import player.MediaItem
import tracking2.TrackIdentifier
import tracks.TrackMetadata
import tracks.toIdentifier

/** The track side of a player instance: its track groups, the selected tracks and the source options. */
abstract class TrackController : TrackMetadata {
    abstract val trackGroups: StateFlow<Tracks>

    /** Selects the given track per track type (C.TRACK_TYPE_*). */
    abstract override fun applySelection(selection: Map<Int, TrackIdentifier>)

    /** Selects the preferred audio and text tracks, or those the item's selection asks for. */
    abstract fun updateSelection(newSelection: TrackIdentifier?, oldSelection: TrackIdentifier?, parts: TrackSelection)

    override fun record(audio: TrackIdentifier?, text: TrackIdentifier?, initialSelection: TrackSelection?) =
        updateSelection(audio, text, initialSelection ?: TrackSelection())

    /** The selected group's identity per track type. */
    override fun toMap(): Map<Int, TrackIdentifier> =
        trackGroups.value.groups.filter { it.isSelected }.mapNotNull { group -> group.toIdentifier()?.let { group.type to it } }.toMap()

    abstract fun disableRenderer()

    abstract fun sourceOptions(config: MediaItem): Flow<List<SourceOption>>

    abstract fun currentSource(): Flow<MediaItem.Source?>

    abstract fun toggleTrackGroup(trackGroup: Tracks.Group)
}
