/*
 * Groups a brand's logo, title, anchor, id and tracking data, where every property is nullable and
 * defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.HTMLAnchor
import de.ralvarex.mediathek.tivi.data.network.Image

data class BrandInformation(
        val logo: Image? = null,
        val title: String? = null,
        val htmlAnchor: HTMLAnchor? = null,
        val id: String? = null,
        val tracking: BrandInformationTracking? = null
)
