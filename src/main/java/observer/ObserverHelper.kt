/*
 * Registers onChanged against the fragment's view lifecycle, so it must be called while the view
 * exists (viewLifecycleOwner throws otherwise); whatever onChanged returns is discarded.
 */
package observer

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/**
 * Observes a LiveData for as long as the fragment's view lives and hands each value on.
 */
object ObserverHelper {
    @JvmStatic
    fun <T> observe(fragment: Fragment, liveData: LiveData<T>, onChanged: (T) -> Any?) {
        liveData.observe(fragment.viewLifecycleOwner) { onChanged(it) }
    }
}
