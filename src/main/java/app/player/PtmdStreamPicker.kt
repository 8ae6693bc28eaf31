/*
 * Drops every stream that lacks a quality, a MIME type or a URI. It then walks the preferences and
 * returns the streams of the first preference that matches any of them, or null when none matches
 * or the list is empty.
 */
package app.player

import app.norvevik.PtmdContainer
import media.track.QualityTrack

/**
 * Picks the streams of one quality from a PTMD description, trying the preferences in order; "auto"
 * takes the first quality the description lists.
 */
object PtmdStreamPicker {
    class AutoPreference(val quality: String)

    /** The picked quality's tracks grouped by track class ("main", "ad", "ot"), in listed order. */
    class PtmdSelection(val tracksByQuality: Map<String, List<QualityTrack>>)

    fun pick(container: PtmdContainer, preferences: List<AutoPreference>): PtmdSelection? {
        val streams = container.streams.filter { it.quality != null && it.mimeType != null && it.track.uri != null }
        for (preference in preferences) {
            // With "auto", the quality is that of the first complete stream; if no stream is
            // complete, it is null and matches nothing.
            val quality = if (preference.quality == "auto") streams.firstOrNull()?.quality else preference.quality
            val picked = streams.filter { it.quality == quality }
            if (picked.isNotEmpty()) {
                // A stream without a track class goes under "main". The !! cannot fail, because
                // the filter above kept only streams with these fields set.
                return PtmdSelection(picked.groupBy({ it.track.trackClass ?: "main" }) {
                    QualityTrack(it.mimeType!!, it.quality!!, it.track.uri!!, it.track.language, it.track.filesize, null)
                })
            }
        }
        return null
    }
}
