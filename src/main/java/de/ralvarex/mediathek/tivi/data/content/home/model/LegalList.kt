/*
 * Pairs a profile with an optional list of LegalListTeaser entries.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class LegalList(val profile: String? = null, val teaser: List<LegalListTeaser>? = null)
