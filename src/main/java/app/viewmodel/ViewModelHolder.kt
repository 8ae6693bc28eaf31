/*
 * Returns a ViewModel from the store by key, creating it through the factory when the entry is
 * missing or of another class. Every lookup and creation runs under one lock, so concurrent calls
 * on this holder create at most one instance per key.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import kotlin.reflect.KClass

class ViewModelHolder(
    val store: ViewModelStore,
    val factory: ViewModelProvider.Factory,
    val defaultExtras: CreationExtras,
) {
    private val lock = Any()

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> getViewModel(
        modelClass: KClass<T>,
        key: String,
    ): T = synchronized(lock) {
        var viewModel: ViewModel? = store[key]

        // A null entry also fails isInstance, so a missing key leads to creation. An entry of
        // another class is overwritten under the same key.
        if (!modelClass.isInstance(viewModel)) {
            val extras = MutableCreationExtras(defaultExtras).apply {
                set(ViewModelProvider.VIEW_MODEL_KEY, key)
            }

            // Factories that lack the newer overloads fall back to the older ones.
            viewModel = try {
                factory.create(modelClass, extras)
            } catch (_: AbstractMethodError) {
                try {
                    factory.create(modelClass.java, extras)
                } catch (_: AbstractMethodError) {
                    factory.create(modelClass.java)
                }
            }
            store.put(key, viewModel)
        } else if (factory is ViewModelProvider.OnRequeryFactory) {
            // Reused instances go to onRequery; the !! holds because isInstance succeeded.
            factory.onRequery(viewModel!!)
        }
        viewModel as T
    }
}
