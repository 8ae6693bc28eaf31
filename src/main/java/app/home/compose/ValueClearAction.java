/*
 * Reads the Float from the captured state and, if one is present, passes it to the callback as a
 * Long truncated toward zero, so 12.9 becomes 12 and -1.5 becomes -1. The state is then set to
 * null in every case.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ValueClearAction implements Function0 {

    public final MutableState state;
    public final Function1 callback;

    public ValueClearAction(MutableState state, Function1 callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        Float f10 = (Float) mutableState.getValue();
        if (f10 != null) {
            this.callback.invoke(Long.valueOf((long) f10.floatValue()));
        }
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }
}
