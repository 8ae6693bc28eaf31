package tracks

import androidx.media3.common.C
import androidx.media3.common.Tracks
import tracking2.TrackIdentifier

/** The identity of a text track group, which names its subtitles; null for other groups. */
object TextTrackMapper {
    @JvmStatic
    fun map(group: Tracks.Group): TrackIdentifier? = if (group.type == C.TRACK_TYPE_TEXT) group.toIdentifier() else null
}
