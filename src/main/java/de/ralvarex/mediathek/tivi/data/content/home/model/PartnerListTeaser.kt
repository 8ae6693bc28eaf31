/*
 * One partner entry with title, logo and profile; its target is TentacledTarget.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class PartnerListTeaser(
    val title: String? = null,
    val logo: String? = null,
    val profile: String? = null,
    val target: TentacledTarget? = null
)
