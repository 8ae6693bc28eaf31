/*
 * Adapts the slider state to a drag scope by passing each drag's pixel delta straight to
 * dispatchRawDelta.
 */
package player.position.slider;

import androidx.compose.foundation.gestures.DragScope;

public final class SliderDragListener implements DragScope {
    public final PlayerPositionSliderState state;

    public SliderDragListener(PlayerPositionSliderState playerPositionSliderState) {
        this.state = playerPositionSliderState;
    }

    @Override
    public final void dragBy(float pixels) {
        this.state.dispatchRawDelta(pixels);
    }
}
