/*
 * A titled menu entry with a profile and an optional MenuItemTeaser list, all null by default.
 */
package de.ralvarex.mediathek.tivi.data.content.home.model

data class MenuItem(val title: String? = null,
                    val profile: String? = null,
                    val teaser: List<MenuItemTeaser>? = null)
