/*
 * Gives the highlight-dots area its tap handling as a pointer-input block. A press hands its
 * position to the shared slider state, which keeps it as a pending jump until release. A completed
 * tap goes to HighlightClusterTapHandler together with the interaction source and the dots and
 * layout states.
 */
package player.position.slider

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates

internal class HighlightDotsTapModifier(
    private val state: PlayerPositionSliderState,
    private val interactionSource: MutableInteractionSource,
    private val dotsState: MutableState<ClusterInfo>,
    private val positionState: MutableState<LayoutCoordinates>
) : suspend (PointerInputScope) -> Unit {

    private class HighlightDotsTapHandler(private val state: PlayerPositionSliderState) : suspend (PressGestureScope, Offset) -> Unit {
        override suspend fun invoke(pressGestureScope: PressGestureScope, offset: Offset) {
            // Every press is forwarded, including ones that end as taps, so the press point is
            // recorded even when no drag follows.
            state.handleDragStart(pressGestureScope, offset)
        }

    }

    override suspend fun invoke(pointerInputScope: PointerInputScope) {
        pointerInputScope.detectTapGestures(
                onPress = HighlightDotsTapHandler(state),
            onTap = HighlightClusterTapHandler(pointerInputScope,
                interactionSource,
                state,
                dotsState,
                positionState
            ))
    }
}
