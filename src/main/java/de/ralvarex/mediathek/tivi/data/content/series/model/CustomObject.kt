/*
 * Carries optional string attributes (domain, levels, chapters, broadcast, id, content type); each
 * defaults to null, so callers may set any subset.
 */
package de.ralvarex.mediathek.tivi.data.content.series.model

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
