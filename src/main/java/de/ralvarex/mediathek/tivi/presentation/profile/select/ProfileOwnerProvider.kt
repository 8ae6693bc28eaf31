/*
 * On each call, returns the given profile selection fragment as an untyped owner.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.select

class ProfileOwnerProvider(private val fragment: ProfileSelectFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
