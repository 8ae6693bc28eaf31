/*
 * Holds optional intro offsets as floats, a skip-button display time and label, and a profile.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class VideoSkipIntro(
    val startIntroTimeOffset: Float? = null,
    val stopIntroTimeOffset: Float? = null,
    val skipButtonDisplayTime: Long? = null,
    val skipButtonLabel: String? = null,
    val profile: String? = null
)
