/*
 * Gives track groups an identity taken from their first format and finds a group by it; the
 * JvmName exposes both to Java as static methods of TrackGroupFinder.
 */
@file:JvmName("TrackGroupFinder")

package tracks

import androidx.media3.common.Tracks
import tracking2.TrackIdentifier

/** A group's identity: the label, the track class (the format id) and the language of its first format. */
fun Tracks.Group.toIdentifier(): TrackIdentifier? {
    // An empty group has no format to read, so it has no identity and findGroup never matches it.
    if (length == 0) return null
    val format = getTrackFormat(0)
    return TrackIdentifier(format.label, format.id, format.language)
}

/** The first group of [type] whose identity is [identifier]; null when there is none or [identifier] is null. */
fun findGroup(type: Int, identifier: TrackIdentifier?, tracks: Tracks): Tracks.Group? {
    if (identifier == null) return null
    return tracks.groups.firstOrNull { it.type == type && it.toIdentifier() == identifier }
}
