/*
 * One portal entry; unlike PartnerListTeaser, its target uses the network package's Target type.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.Target

data class PortalListTeaser(
    val title: String? = null,
    val logo: String? = null,
    val profile: String? = null,
    val target: Target? = null
)
