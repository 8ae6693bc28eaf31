/*
 * Returns the ViewModelStore of the owner held in a Lazy, forcing that Lazy if it has not yet been
 * initialized.
 */
package de.ralvarex.mediathek.tivi.presentation.settings.main

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class StoreProvider(
    owner: Lazy<*>
) : Lambda<Any>(0), () -> Any {

    val owner: Any = owner

    override fun invoke(): Any {
        val value = (owner as Lazy<*>).value
        return (value as ViewModelStoreOwner).viewModelStore
    }
}
