/*
 * Groups the fields of one teaser: text such as title, text, overline and brand, two Image values
 * for image and logo, a target, a Dotty and an Infoline.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.Image

/**
 * Every property is nullable with a null default, so each must be null-checked before use.
 */
data class InheritedComponentTeaser(val title: String? = null,
                                    val trackingTitle: String? = null,
                                    val image: Image? = null,
                                    val target: HTTPZdfDeRelsTargetClass? = null,
                                    val category: String? = null,
                                    val profile: String? = null,
                                    val dotty: Dotty? = null,
                                    val text: String? = null,
                                    val logo: Image? = null,
                                    val overline: String? = null,
                                    val infoline: Infoline? = null,
                                    val brand: String? = null)
