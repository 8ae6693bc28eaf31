/*
 * Holds an image's texts, links and layouts, each nullable with a null default, so any may be left
 * out.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.ImageLayouts

data class BlurImage(
  val title: String? = null,
  val altText: String? = null,
  val caption: String? = null,
  val copyrightNotice: String? = null,
  val source: String? = null,
  val profile: String? = null,
  val self: String? = null,
  val canonical: String? = null,
  val layouts: ImageLayouts? = null
)
