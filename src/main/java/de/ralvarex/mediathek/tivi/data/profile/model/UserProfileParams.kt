/*
 * Carries the editable subset of a profile: id, name, mode flag, icon.
 */
package de.ralvarex.mediathek.tivi.data.profile.model

data class UserProfileParams(
    var id: Long,
    var name: String,
    var isZdfChenMode: Boolean,
    var profileIcon: ProfileIcon
)
