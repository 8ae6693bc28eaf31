/*
 * Holds nullable string fields, each null by default, so any of them may be absent.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class CustomObject(
  val domain: String? = null,
  val level1: String? = null,
  val level2: String? = null,
  val chapter1: String? = null,
  val broadcast: String? = null,
  val id: String? = null,
  val inhaltsTyp: String? = null,
  val chapter4: String? = null
)
