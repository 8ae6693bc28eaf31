/*
 * Holds one home-page teaser parsed by Moshi, with display text, images and labels, and a
 * PurpleTarget giving the content it leads to.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.Image
import com.squareup.moshi.Json as JsonName

/**
 * All properties default to null, so a teaser missing any key still parses; only externalId is
 * renamed, to externalID.
 */
data class PurpleTeaser(
    val title: String? = null,
    val trackingTitle: String? = null,
    val image: Image? = null,
    val text: String? = null,
    val infoline: Infoline? = null,
    val target: PurpleTarget? = null,
    val stageLogo: Image? = null,
    val profile: String? = null,
    val dotty: Dotty? = null,
    val overline: String? = null,
    val label: Label? = null,
    @param:JsonName(name = "externalId")
    val externalID: String? = null
)
