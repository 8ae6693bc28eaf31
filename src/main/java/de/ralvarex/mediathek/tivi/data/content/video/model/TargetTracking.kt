/*
 * Groups two optional tracking blocks, each null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.AtInternet

data class TargetTracking (
    val zdf: PurpleZdf? = null,
    val atInternet: AtInternet? = null
)
