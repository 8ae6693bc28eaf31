/*
 * Yields the view model store of a store owner that is resolved lazily on first invocation.
 */
package de.ralvarex.mediathek.tivi.presentation.profile.select

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Later calls reuse the owner cached by the lazy.
        return owner.value.viewModelStore
    }
}
