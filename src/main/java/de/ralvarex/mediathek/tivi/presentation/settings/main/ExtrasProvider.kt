/*
 * Produces view-model creation extras on demand by resolving the lazy owner and asking it for its
 * defaults.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.main

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ExtrasProvider(
    owner: Lazy<*>
) : Lambda<Any>(0), () -> Any {

    val owner: Any = owner

    override fun invoke(): Any {
        var cast: HasDefaultViewModelProviderFactory? = null
        val value = (owner as Lazy<*>).value as ViewModelStoreOwner
        if (value is HasDefaultViewModelProviderFactory) {
            cast = value
        }
        // Owners without a default factory get CreationExtras.Empty rather than null.
        return cast?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
