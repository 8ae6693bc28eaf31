package de.ralvarex.mediathek.tivi.data.interests.model

/**
 * Player tracking settings of the tracking block.
 */
data class ConfigV2(
    val playerTrackingRateInSeconds: Long? = null
)
