/*
 * Carries one teaser of a home module: titles and texts, images with and without a logo, a target,
 * tracking data and a display flag.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.BasicTrackingData
import de.ralvarex.mediathek.tivi.data.network.Image
import de.ralvarex.mediathek.tivi.data.network.Target

/**
 * Every property is nullable with a null default, so a teaser built from partial data still
 * constructs, and readers must null-check each field.
 */
data class ModuleTeaser(
    val title: String? = null,
    val trackingTitle: String? = null,
    val image: Image? = null,
    val target: Target? = null,
    val category: String? = null,
    val profile: String? = null,
    val dotty: Dotty? = null,
    val text: String? = null,
    val infoline: Infoline? = null,
    val brand: String? = null,
    val logo: Image? = null,
    val tiviAgeGroup: String? = null,
    val imageWithoutLogo: Image? = null,
    val overline: String? = null,
    val tracking: BasicTrackingData? = null,
    val message: String? = null,
    val label: Label? = null,
    val displayAsWebview: Boolean? = null,
    val trailerTarget: TrailerTarget? = null
)
