/*
 * Model pairing a teaser's title and profile with a Target from the network package; each field
 * defaults to null.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

import de.ralvarex.mediathek.tivi.data.network.Target

data class FooterListTeaser(
    val title: String? = null,
    val profile: String? = null,
    val target: Target? = null
)
