/*
 * Models one search result with display texts, images, labels, a Target and content metadata.
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * fields. Only contentOwner has a Moshi Json annotation, imported under an alias, which maps it to
 * a relation-style JSON key instead of its property name.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

import com.squareup.moshi.Json as p_2

import de.ralvarex.mediathek.tivi.data.network.Image
import de.ralvarex.mediathek.tivi.data.network.Target

data class SearchTarget(
    val title: String? = null,
    val trackingTitle: String? = null,
    val image: Image? = null,
    val imageWithoutLogo: ImageWithoutLogo? = null,
    val text: String? = null,
    val overline: String? = null,
    val infoline: Infoline? = null,
    val label: Label? = null,
    val target: Target? = null,
    val category: String? = null,
    val brand: String? = null,
    val profile: String? = null,
    val searchDotty: SearchDotty? = null,

    @p_2(name = "http://ralvarex.de/rels/content-owner")
    val contentOwner: ContentOwner? = null,

    val isPartnerContent: Boolean? = null,
    val broadcaster: String? = null,
    val dotty: Dotty? = null,
    val logo: Image? = null,
    val tiviAgeGroup: String? = null,
    val contentAttributes: ContentAttributes? = null,
    val contentDescription: ContentDescription? = null,
    val displayAsWebview: Boolean? = null,
)
