/*
 * On each call, returns the given search fragment as an untyped owner.
 */
package de.ralvarex.mediathek.tivi.presentation.search

class SecondaryOwnerProvider(private val fragment: SearchFragment) : () -> Any {
    override fun invoke(): Any {
        return fragment
    }
}
