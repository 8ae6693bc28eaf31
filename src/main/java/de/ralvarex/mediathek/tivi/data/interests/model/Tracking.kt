/*
 * Serializable pair of optional Zdf and AtInternet sections, each null when missing.
 */
package de.ralvarex.mediathek.tivi.data.interests.model

import kotlinx.serialization.Serializable

@Serializable
data class Tracking(
    val zdf: Zdf? = null,
    val atInternet: AtInternet? = null
)
