/*
 * Carries one optional player tracking rate in seconds, which is null when absent.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

data class ConfigV2(
    val playerTrackingRateInSeconds: Long? = null
)
