/*
 * Groups one Profile with its list of Download entries.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

data class UsersWithDownloads(
    val user: Profile,
    val downloads: List<Download>
)
