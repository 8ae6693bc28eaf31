/*
 * Holds an optional player tracking interval in seconds, which defaults to null when not given.
 */
package de.ralvarex.mediathek.tivi.data.network

data class ConfigV2(
    val playerTrackingRateInSeconds: Long? = null,
)
