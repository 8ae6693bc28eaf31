/*
 * Supplies view model creation extras taken from a lazily resolved store owner, only when
 * requested.
 */
package de.ralvarex.mediathek.tivi.presentation.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PrimaryExtrasProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Reading the lazy forces the owner here, and owners without a default factory yield empty
        // extras.
        val current = owner.value
        return if (current is HasDefaultViewModelProviderFactory) {
            current.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
