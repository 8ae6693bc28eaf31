/*
 * Resolves the fragment from its FragmentOwnerProvider and casts it to ViewModelStoreOwner,
 * throwing ClassCastException if it is not one.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreOwnerProvider(
    val ownerProducer: FragmentOwnerProvider
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        val value = ownerProducer.invoke()
        return value as ViewModelStoreOwner
    }
}
