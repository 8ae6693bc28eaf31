/*
 * Picks the media3 track groups for a track switch. An exact identity match through findGroup
 * wins, and only when it yields nothing is the selection's preference searched.
 */
package tracks

import androidx.media3.common.C
import androidx.media3.common.Tracks
import media.selection.TextTrackSelection
import media.selection.TrackSelection
import tracking2.TrackIdentifier

object TimerReducer {
    /**
     * The text and the audio group a track switch selects, in that order: the groups [audio] and [text]
     * name; a missing identifier falls back to what the item's [selection] asks for (audio by track
     * class, text by language).
     */
    @JvmStatic
    fun reduce(tracks: Tracks, audio: TrackIdentifier?, text: TrackIdentifier?, selection: TrackSelection): Pair<Tracks.Group?, Tracks.Group?> {
        // The fallback compares the group's track class, which is its first format's id, with the
        // role's value, and the first audio group that matches wins.
        val audioGroup = findGroup(C.TRACK_TYPE_AUDIO, audio, tracks) ?: selection.audioTrackType?.let { role ->
            tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_AUDIO && it.toIdentifier()?.trackClass == role.value }
        }
        // Only an AnyLanguage text selection gives a fallback; any other kind, or none, leaves the
        // text group null.
        val textGroup = findGroup(C.TRACK_TYPE_TEXT, text, tracks) ?: (selection.textTrackTypeSelection as? TextTrackSelection.AnyLanguage)?.let { wanted ->
            tracks.groups.firstOrNull { it.type == C.TRACK_TYPE_TEXT && it.toIdentifier()?.language == wanted.language }
        }
        return textGroup to audioGroup
    }
}
