/*
 * Holds an optional season number and episode number, each null unless set.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class EpisodeInformation(
    val seasonNumber: Long? = null,
    val episodeNumber: Long? = null,
)
