/*
 * Groups the display data of one search teaser: texts, images, logo, badges, link target and age
 * group.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import de.ralvarex.mediathek.tivi.data.network.Image
import de.ralvarex.mediathek.tivi.data.network.Target

/**
 * Every field is nullable and defaults to null, so a Teaser can be built from any subset of named
 * arguments.
 */
data class Teaser(
    val title: String? = null,
    val trackingTitle: String? = null,
    val image: Image? = null,
    val target: Target? = null,
    val category: String? = null,
    val profile: String? = null,
    val dotty: Dotty? = null,
    val imageWithoutLogo: ImageWithoutLogo? = null,
    val text: String? = null,
    val logo: Logo? = null,
    val infoline: Infoline? = null,
    val overline: String? = null,
    val brand: String? = null,
    val tiviAgeGroup: String? = null,
)
