/*
 * d casts its receiver and sets canFocus from inputMode alone: 1 turns focus off, and any other
 * value, such as 2, turns it on.
 */
package app.home.compose;

import kotlin.Unit;

/**
 * Focus properties of the timeline slider: it takes focus only when the input mode (its int value, 1 for touch)
 * is not touch.
 */
public final class FocusChangeFunction implements Yb.l_2 {
    public final int inputMode;

    public FocusChangeFunction(int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final Object d(Object obj) {
        ((j0.q_2) obj).real.setCanFocus(this.inputMode != 1);
        return Unit.INSTANCE;
    }
}
