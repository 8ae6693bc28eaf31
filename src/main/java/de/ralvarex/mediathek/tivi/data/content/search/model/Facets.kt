/*
 * Groups two Broadcaster lists, an Episodes count and untyped attrs, all nullable and null by
 * default.
 */
package de.ralvarex.mediathek.tivi.data.content.search.model

data class Facets(
	val teilbereich:List<Broadcaster>? = null,
	val broadcasters:List<Broadcaster>? = null,
	val episodes:Episodes? = null,
	val attrs: List<Any>? = null
)
