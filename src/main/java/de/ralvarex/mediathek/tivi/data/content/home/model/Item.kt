/*
 * Carries four optional strings (profile, hint, type and url), each null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class Item(val profile: String? = null, val hint: String? = null, val type: String? = null, val url: String? = null)
