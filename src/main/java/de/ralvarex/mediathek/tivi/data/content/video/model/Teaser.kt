/*
 * Describes one teaser: texts, tracking data, image and logo, link target, and a nested
 * TeaserDotty with share, bookmark and subscription details.
 */
package de.ralvarex.mediathek.tivi.data.content.video.model

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * Every property defaults to null, so callers must null-check each one.
 */
data class Teaser(
    val title: String? = null,
    val tracking: BasicTrackingData? = null,
    val trackingTitle: String? = null,
    val image: Image? = null,
    val text: String? = null,
    val overline: String? = null,
    val infoline: Infoline? = null,
    val target: Target? = null,
    val category: String? = null,
    val brand: String? = null,
    val tiviAgeGroup: String? = null,
    val profile: String? = null,
    val dotty: TeaserDotty? = null,
    val logo: Image? = null
)
