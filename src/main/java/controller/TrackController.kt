package controller

import android.os.Handler
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import media.selection.SourceOption
import media.selection.TrackSelection
import player.MediaItem
import tracking2.TrackIdentifier
import tracks.TrackMetadata
import tracks.toIdentifier
import androidx.media3.common.C

/**
 * The tracks of a player instance and their selection; a selection names tracks by
 * [TrackIdentifier] and is applied group by group through [selectTrackGroup].
 */
abstract class TrackController : TrackMetadata {

    abstract fun getTrackStates(): StateFlow<Tracks>

    abstract fun setTrackSelection(selection: Map<Int, TrackIdentifier>)

    abstract fun replaceTrack(oldTrack: TrackIdentifier?, newTrack: TrackIdentifier?, trackSelection: TrackSelection?)

    abstract fun applyActiveTracks()

    abstract fun observeSourceList(config: MediaItem): Flow<List<SourceOption>>

    abstract fun observeCurrentTrack(): Flow<MediaItem.Source?>

    abstract fun selectTrackGroup(trackGroup: Tracks.Group)

    override fun record(audio: TrackIdentifier?, text: TrackIdentifier?, initialSelection: TrackSelection?) =
        setTrackSelection(listOfNotNull(audio?.let { C.TRACK_TYPE_AUDIO to it }, text?.let { C.TRACK_TYPE_TEXT to it }).toMap())

    override fun toMap(): Map<Int, TrackIdentifier> =
        getTrackStates().value.groups.filter { it.isSelected }.mapNotNull { group -> group.toIdentifier()?.let { group.type to it } }.toMap()

    override fun applySelection(selection: Map<Int, TrackIdentifier>) = setTrackSelection(selection)

    /** Runs [block] on the player's application thread, at once when already on it. */
    protected fun Player.runOnPlayer(block: () -> Unit) {
        if (Looper.myLooper() == applicationLooper) block() else Handler(applicationLooper).post(block)
    }

    /** Selects, per track type, the group the identifier names; types without a match stay as they are. */
    protected fun applyTrackSelection(selection: Map<Int, TrackIdentifier>) {
        for ((type, identifier) in selection) {
            findGroup(type, identifier)?.let(::selectTrackGroup)
        }
    }

    /** Selects the group of [newTrack] in place of [oldTrack]; without a new track the old one's type falls back to the active tracks. */
    protected fun switchTrack(oldTrack: TrackIdentifier?, newTrack: TrackIdentifier?, trackSelection: TrackSelection?) {
        val group = newTrack?.let { findGroup(null, it) }
        if (group != null) selectTrackGroup(group) else if (oldTrack != null) applyActiveTracks()
    }

    private fun findGroup(type: Int?, identifier: TrackIdentifier): Tracks.Group? =
        getTrackStates().value.groups.firstOrNull { group ->
            val format = group.mediaTrackGroup.getFormat(0)
            (type == null || group.type == type) &&
                (identifier.language == null || identifier.language == format.language) &&
                (identifier.label == null || identifier.label == format.label)
        }
}
