package app.offlinemode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/** The check as a coroutine body, for the controller's Java listeners to launch. */
class OfflineModalContinuation(private val controller: DestinationRestrictionController, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.showOfflineModeModalIfRequired()
}

internal suspend fun DestinationRestrictionController.showOfflineModeModalIfRequired() {
    // The modal is wanted only when offline and the current destination matches a registered
    // matcher; a null destination means no modal.
    val isAllowed = if (isOnline) false else {
        val currentDestination = currentDestination
        if (currentDestination == null) false else {
            destinations.find { it.destinationId == currentDestination.destinationId }
                ?.matches(currentDestination.destinationId, currentDestination.args) == true
        }
    }

    val isOfflineModeShown = fragmentManager.findFragmentByTag("offlineModeFragment") != null

    // Nothing to do when the shown state already equals the wanted state, so repeated emissions
    // add no duplicate fragment.
    if (isAllowed && isOfflineModeShown ||
        !isAllowed && !isOfflineModeShown
    ) return

    // Fragment transactions must run on the main thread.
    withContext(Dispatchers.Main) {
        if (isAllowed) {
            fragmentManager.beginTransaction()
                .add(android.R.id.content, OfflineModeFragment(), "offlineModeFragment")
                .addToBackStack("offlineModeFragment")
                .commit()
            // Runs the add at once so the next tag lookup sees the fragment.
            fragmentManager.executePendingTransactions()
        } else {
            // Pops the named entry itself, so the modal goes.
            fragmentManager.popBackStack("offlineModeFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }
}
