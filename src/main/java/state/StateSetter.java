/*
 * Implements both function types, so one object can serve as a no-argument or a one-argument
 * callback. Neither method reads kind, so what happens depends only on which invoke the caller
 * uses.
 */
package state;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Writes its argument into a state; kind 1 is the highlight row's positioned callback, which keeps the row's layout
 * coordinates for the tap handler. Kind 3, called without argument, is the dialog sheet's back action: it sets its
 * visible state to false.
 */
public final class StateSetter implements Function1<Object, Unit>, Function0<Unit> {
    public final int kind;
    public final MutableState<Object> state;

    public StateSetter(int kind, MutableState<Object> state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        // Always writes false, whatever the state held before.
        this.state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object value) {
        this.state.setValue(value);
        return Unit.INSTANCE;
    }
}
