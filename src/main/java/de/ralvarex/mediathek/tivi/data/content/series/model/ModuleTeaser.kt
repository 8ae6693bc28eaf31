/*
 * Holds one teaser entry listed in a ModuleSeason; every property is nullable and defaults to
 * null, so an instance can be built from any subset of values.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image
import de.ralvarex.mediathek.tivi.data.network.Target

/**
 * As a data class, its equals and hashCode cover all sixteen constructor properties, including the
 * three separate Image fields.
 */
data class ModuleTeaser(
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
    val profile: String? = null,
    val dotty: Dotty? = null,
    val logo: Image? = null,
    val imageWithoutLogo: Image? = null,
    val label: Label? = null,
    val tiviAgeGroup: String? = null,
)
