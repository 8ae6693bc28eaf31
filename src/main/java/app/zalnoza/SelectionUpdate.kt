/*
 * Called with the player's current tracks, it builds a map from track type to the chosen track and
 * hands it to the controller in one call. An explicit identifier wins; otherwise the item's
 * selection is matched against the tracks. A type with no match is left out of the map.
 */
package app.zalnoza

import androidx.media3.common.C
import androidx.media3.common.Tracks
import media.selection.TextTrackSelection
import media.selection.TrackSelection
import player2.LocalTrackController
import tracking2.TrackIdentifier
import tracks.toIdentifier

/**
 * Once the tracks are known, selects the preferred audio and text tracks; where a preference is
 * missing, the track the item's selection asks for (audio by track class, text by language).
 */
class SelectionUpdate(
    private val controller: LocalTrackController,
    private val audio: TrackIdentifier?,
    private val text: TrackIdentifier?,
    private val parts: TrackSelection?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Tracks) -> Unit {
    override fun invoke(tracks: Tracks) {
        // Insertion-ordered, so audio, when chosen, comes before text.
        val selection = LinkedHashMap<Int, TrackIdentifier>()
        // The audio classes of a PTMD stream are the controller's own groups (type 10001), beside the player's.
        (audio ?: parts?.audioTrackType?.let { role ->
            find(tracks, C.TRACK_TYPE_AUDIO) { it.trackClass == role.value } ?: find(controller.trackParameters.value, 10001) { it.trackClass == role.value }
        })
            ?.let { selection[C.TRACK_TYPE_AUDIO] = it }
        // A subtitle kind is the caption's id that the media item's subtitle carries (its type's name; the player puts
        // its source's index and ':' before it).
        (text ?: when (val wanted = parts?.textTrackTypeSelection) {
            is TextTrackSelection.AnyLanguage -> find(tracks, C.TRACK_TYPE_TEXT) { it.language == wanted.language }
            is TextTrackSelection.TextTrackType -> find(tracks, C.TRACK_TYPE_TEXT) { it.trackClass?.substringAfter(':') == wanted.textTrackType.name }
            else -> null
        })?.let { selection[C.TRACK_TYPE_TEXT] = it }
        // The map goes to the controller even when it is empty because nothing was chosen.
        controller.applySelection(selection)
    }

    /**
     * Keeps the groups of the given type in order, drops those that toIdentifier maps to null, and
     * returns the first match, or null if none matches. With two audio groups where only the
     * second matches, the second is returned.
     */
    private fun find(tracks: Tracks, type: Int, matches: (TrackIdentifier) -> Boolean): TrackIdentifier? =
        tracks.groups.filter { it.type == type }.mapNotNull { it.toIdentifier() }.firstOrNull(matches)
}
