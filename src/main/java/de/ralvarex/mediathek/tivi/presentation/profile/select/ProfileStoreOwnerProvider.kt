/*
 * Narrows the untyped fragment owner to a store owner for view model lookup.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.select

import androidx.lifecycle.ViewModelStoreOwner

class ProfileStoreOwnerProvider(private val owner: ProfileOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the provided owner is not a ViewModelStoreOwner.
        return owner.invoke() as ViewModelStoreOwner
    }
}
