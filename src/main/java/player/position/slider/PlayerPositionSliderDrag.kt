/*
 * Runs one drag block under the state's mutator mutex at user-input priority, keeping isDragging
 * true while the block runs.
 */
package player.position.slider

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope

internal class PlayerPositionSliderDrag (private val state: PlayerPositionSliderState, private val scope: suspend DragScope.() -> Unit){

    suspend operator fun invoke() {

        state.isDragging.value = true
        // dragHandler is the receiver that the block sees as its DragScope.
        state.dragMutex.mutateWith(state.dragHandler, MutatePriority.UserInput, scope)
        state.isDragging.value = false

    }
}
