/*
 * Describes one teaser in a stage, combining text, several Image slots, home-model types and a
 * content owner.
 */
package de.ralvarex.mediathek.tivi.data.network

import com.squareup.moshi.Json as p_2
import de.ralvarex.mediathek.tivi.data.content.home.model.Dotty
import de.ralvarex.mediathek.tivi.data.content.home.model.HTTPZdfDeRelsTargetClass
import de.ralvarex.mediathek.tivi.data.content.home.model.Infoline
import de.ralvarex.mediathek.tivi.data.content.home.model.Label

/**
 * Every property is nullable with a null default, so a teaser can be built from any subset of
 * fields; only contentOwner is renamed, since its JSON key is a URI that cannot be a Kotlin
 * identifier.
 */
data class StageTeaser(
    val title: String? = null,
    val trackingTitle: String? = null,
    val text: String? = null,
    val overline: String? = null,
    val image: Image? = null,
    val imageWithoutLogo: Image? = null,
    val stageLogo: Image? = null,
    val profile: String? = null,
    val infoline: Infoline? = null,
    val target: HTTPZdfDeRelsTargetClass? = null,
    val logo: Image? = null,
    val category: String? = null,
    val brand: String? = null,
    val dotty: Dotty? = null,
    val label: Label? = null,
    val tiviAgeGroup: String? = null,
    val colorscheme: StageColorScheme? = null,
    val displayAsWebview: Boolean? = null,
    @p_2(name = "http://ralvarex.de/rels/content-owner") val contentOwner: ContentOwner? = null
)
