/*
 * Narrows the untyped search fragment owner to a store owner.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import androidx.lifecycle.ViewModelStoreOwner

class PrimaryStoreOwnerProvider(private val owner: PrimaryOwnerProvider) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the provided owner is not a ViewModelStoreOwner.
        return owner.invoke() as ViewModelStoreOwner
    }
}
