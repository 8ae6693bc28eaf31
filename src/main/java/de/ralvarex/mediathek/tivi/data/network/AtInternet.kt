/*
 * Groups four optional sections, each of which defaults to null when not given.
 */
package de.ralvarex.mediathek.tivi.data.network

data class AtInternet(
	val page: Page? = null,
	val event: Event? = null,
	val richMedia: RichMedia? = null,
	val customVars: CustomVars? = null
)
