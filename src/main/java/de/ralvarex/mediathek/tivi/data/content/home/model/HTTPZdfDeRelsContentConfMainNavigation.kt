package de.ralvarex.mediathek.tivi.data.content.home.model

/**
 * @param mainNavigationTitle title of the main navigation
 * @param menuItems menu items of the navigation
 */
data class HTTPZdfDeRelsContentConfMainNavigation(
    val mainNavigationTitle: String? = null,
    val profile: String? = null,
    val self: String? = null,
    val canonical: String? = null,
    val menuItems: kotlin.collections.List<MenuItem>? = null
)
