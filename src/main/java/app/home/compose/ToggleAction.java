package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * caseIndex 0 flips a boolean state.
 */
public final class ToggleAction implements Function0 {

    public final int caseIndex;
    public final Object target;

    public ToggleAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MutableState state = (MutableState) this.target;
                // Reads the state through readToggleState and then writes back the negation.
                state.setValue(Boolean.valueOf(!PlayerControlsHandheldKt.readToggleState(state)));
                return Unit.INSTANCE;
            // Kind 1 was a library lambda R8 merged into this class (kotlinx-serialization's
            // descriptor hash); the library uses its own.
            default:
                return Unit.INSTANCE;
        }
    }
}
