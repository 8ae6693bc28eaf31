/*
 * Enumerates three video kinds: EPISODE, LIVE and UNKNOWN.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

enum class VideoType {
    EPISODE,
    LIVE,
    UNKNOWN
}
