/*
 * Groups optional settings for four tracking providers, each defaulting to null when not supplied.
 */
package de.ralvarex.mediathek.tivi.data.network

data class BasicTrackingData(
    val zdf: ZDFTracking? = null,
    val atInternet: AtInternet? = null,
    val piano: Piano? = null,
    val nielsen: Nielsen? = null,
)
