/*
 * Commits a timeline drag: invoke reads the Float that SeekHandler left in the shared state, hands
 * it to onSeekToPosition as a Long, then resets the state.
 */
package app.home.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * End of the timeline slider's drag: seeks to the dragged position (whole milliseconds) and clears it, so the
 * player's own position shows again.
 */
public final class SeekCallback implements Function0 {
    public final MutableState dragPosition;
    public final Function1 onSeekToPosition;

    public SeekCallback(MutableState dragPosition, Function1 onSeekToPosition) {
        this.dragPosition = dragPosition;
        this.onSeekToPosition = onSeekToPosition;
    }

    @Override
    public final Object invoke() {
        Float position = (Float) this.dragPosition.getValue();
        // Null means no drag value is pending, so nothing is sought, but the state is still reset.
        if (position != null) {
            // The cast truncates toward zero: 12345.9f seeks to 12345.
            this.onSeekToPosition.invoke(Long.valueOf((long) position.floatValue()));
        }
        this.dragPosition.setValue(null);
        return Unit.INSTANCE;
    }
}
