/*
 * Pairs optional PurpleZdf and AtInternet tracking data for BrandInformation, and both default to
 * null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.AtInternet

data class BrandInformationTracking(
        val zdf: PurpleZdf? = null,
        val atInternet: AtInternet? = null
)
