/*
 * Writes every dragged value into the MutableState shared with SeekCallback, replacing the
 * previous one. So only the last position is committed when the drag ends.
 */
package app.home.compose;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The timeline slider's drag (kind 0): holds the dragged position, which the slider and the time label show
 * until the drag ends.
 */
public final class SeekHandler implements Function1 {
    public final int kind;
    public final MutableState dragPosition;

    public SeekHandler(int kind, MutableState dragPosition) {
        this.kind = kind;
        this.dragPosition = dragPosition;
    }

    @Override
    public final Object invoke(Object value) {
        // Anything other than a Float or null throws ClassCastException.
        this.dragPosition.setValue((Float) value);
        return Unit.INSTANCE;
    }
}
