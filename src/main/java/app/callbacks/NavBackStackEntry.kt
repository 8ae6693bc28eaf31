/*
 * Wraps a navigation entry source, copying its destination, arguments, host state, view model
 * store, id and saved state at construction. It owns a lifecycle registry and a saved state
 * controller, both built on that same source. updateLifecycle drives the registry: the first call
 * attaches the controller and restores saved state once, and every call then passes the registry
 * the lower of the host state and the target state.
 */
package app.callbacks

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Z_2
import androidx.lifecycle.f0_2
import androidx.lifecycle.j0_2
import app.storage.IndexedCallback
import androidx.navigation.NavDestination
import navigation.NavEntrySource
import navigation.ViewModelStoreProvider
import savedstate.SavedStateController
import savedstateimpl.SavedStateControllerImpl

public class NavBackStackEntry internal constructor(entry: NavEntrySource) {

    internal val source: NavEntrySource = entry
	public val destination: NavDestination = entry.destination
    public val arguments: Bundle? = entry.arguments
	@JvmField
    public var hostLifecycleState: State = entry.hostLifecycleState
    internal val viewModelStore: ViewModelStoreProvider? = entry.viewModelStoreProvider
    public val entryId: String = entry.id
    private val savedState: Bundle? = entry.savedState

	private val savedStateController = SavedStateController(SavedStateControllerImpl(entry, IndexedCallback(1, entry)))
    internal val lifecycle: LifecycleRegistry = LifecycleRegistry(entry)
    private var targetState: State = State.INITIALIZED

	/**
	 * Calling value on the Lazy straight away runs the initializer while the entry is being
	 * constructed, not on first access.
	 */
	public val defaultViewModel: f0_2 = lazy(DefaultViewModelInitializer()).value as f0_2

	/**
	 * This one stays a Lazy, so its initializer runs only when value is first read.
	 */
	public val savedStateViewModel = lazy(IndexedInitializer(0))

	/**
	 * Guards the one-time attach and restore in updateLifecycle, so repeated calls skip that
	 * setup.
	 */
	private var attached: Boolean = false

	/**
	 * Returns a new Bundle holding the same key mappings, or null when there are no arguments.
	 * Adding or removing keys in the result does not touch arguments.
	 */
	public fun copyArguments(): Bundle? {
		val args = arguments ?: return null
		val bundle = bundleOf()
		bundle.putAll(args)

		return bundle
	}

    internal fun updateLifecycle() {
        if (!attached) {
            // first call: attach the saved state controller and restore the saved state
            savedStateController.impl.performAttach()
            attached = true

            // The static call on the source is made only when a view model store provider was
            // given.
            if (viewModelStore != null) {
                androidx.lifecycle.c0_2.b(source)
            }
            savedStateController.performRestore(savedState)
        }
        // Lifecycle states compare by enum ordinal. For example, with the host STARTED and the
        // target RESUMED, STARTED is passed, so the entry never runs ahead of its host.
        if (hostLifecycleState.ordinal < targetState.ordinal) {
            lifecycle.h(hostLifecycleState)
        } else {
            lifecycle.h(targetState)
        }
    }

	override fun toString(): String {
		return (NavEntrySource::class.simpleName + "(" + entryId + ")" + " destination=" + destination)
	}

	internal class SavedStateViewModel(val handle: Z_2) : j0_2()
}
