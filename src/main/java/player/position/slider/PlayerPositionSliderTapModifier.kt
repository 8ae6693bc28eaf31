/*
 * Gives the slider track its press and tap handling: each press records the jump to the finger in
 * the shared state, and a tap commits that jump.
 */
package player.position.slider

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class PlayerPositionSliderTapModifier(private val state: PlayerPositionSliderState) : suspend (PointerInputScope) -> Unit {

    private class PlayerPositionSliderTapHandler(private val state: PlayerPositionSliderState) : suspend (PressGestureScope, Offset) -> Unit {
        override suspend fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
            state.handleDragStart(pressGestureScope, offset)
        }
    }



    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
                onPress = PlayerPositionSliderTapHandler(state),
                onTap = { state.dispatchRawDelta(0f); state.dragCallback() }
            )
    }
}
