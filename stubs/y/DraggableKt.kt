// Stands for androidx.compose.foundation.gestures.DraggableKt (renamed y.DraggableKt): a = Modifier.draggable with
// R8's default mask (bit 5: onDragStarted left at its default and not passed).
package y

import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

object DraggableKt {
    /**
     * mask is ignored here: onDragStarted always takes its default, and every other argument is
     * passed as given.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier, state: DraggableState, orientation: Orientation, enabled: Boolean,
        interactionSource: MutableInteractionSource?, startDragImmediately: Boolean, onDragStopped: Function3<*, *, *, *>,
        reverseDirection: Boolean, mask: Int,
    ): Modifier = modifier.draggable(
        state, orientation, enabled, interactionSource, startDragImmediately,
        onDragStopped = onDragStopped as suspend CoroutineScope.(Float) -> Unit, reverseDirection = reverseDirection,
    )
}
