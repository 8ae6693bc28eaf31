/*
 * Drives a back gesture over the top back-stack entry. It readies the top two entries for a
 * transition, copies each event's progress into scrollState while showing the sheet, and pops the
 * remembered top entry once the event flow completes. Cancellation hides the sheet without
 * popping.
 */
package navhost

import androidx.activity.BackEventCompat
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.CancellationException

suspend fun NavHostEffect(
    host: ComposeNavigator,
    backStack: MutableState<List<NavBackStackEntry>>,
    scrollState: MutableFloatState,
    isSheetVisible: MutableState<Boolean>,
    flow: Flow<BackEventCompat>
) {
    var current: NavBackStackEntry? = null
    // With a single entry there is nothing to go back to, so every step below is skipped.
    if (backStack.value.size > 1) {
        scrollState.floatValue = 0.0f
        backStack.value.last().also { current = it }
        host.prepareForTransition(current!!)
        host.prepareForTransition(backStack.value[backStack.value.size - 2])
    }
    try {
        flow.collect {
            if (backStack.value.size > 1) {
                isSheetVisible.value = true
                scrollState.floatValue = it.progress
            }
        }
        if (backStack.value.size > 1) {
            isSheetVisible.value = false
            host.popBackStack(current!!, false)
        }
    } catch (e: CancellationException) {
        if (backStack.value.size > 1) {
            isSheetVisible.value = false
        }
    }
}
