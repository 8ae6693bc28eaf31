/*
 * Pairs an optional profile string with an optional VideoContent list, both null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class MainContent(
    val profile: String? = null,
    val videoContent: List<VideoContent>? = null
)
