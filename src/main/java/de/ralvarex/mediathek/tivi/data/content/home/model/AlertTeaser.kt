/*
 * Holds one teaser within an alert: texts, category, brand, image, infoline and target. Each value
 * is nullable and defaults to null, so any missing value stays null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.Image

data class AlertTeaser(
    val title: String? = null,
    val trackingTitle: String? = null,
    val text: String? = null,
    val infoline: Infoline? = null,
    val target: HTTPZdfDeRelsTargetClass? = null,
    val category: String? = null,
    val brand: String? = null,
    val profile: String? = null,
    val dotty: Dotty? = null,
    val image: Image? = null
)
