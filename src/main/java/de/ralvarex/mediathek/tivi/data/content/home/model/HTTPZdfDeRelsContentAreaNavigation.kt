/*
 * Models an area navigation: title, links, structure path and menu items, all nullable with null
 * defaults.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class HTTPZdfDeRelsContentAreaNavigation(
    val areaNavigationTitle: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val structureNodePath: String? = null,
    val menuItems: List<MenuItem>? = null
)
