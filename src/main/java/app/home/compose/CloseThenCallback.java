/*
 * Joins two callbacks into one Function1: each call first runs onClose, then hands the wd.a_2
 * value to onResult.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CloseThenCallback implements Function1 {
    public final Function0 $onClose;
    public final Function1 $onResult;

    public CloseThenCallback(Function0 onClose, Function1 onResult) {
        this.$onClose = onClose;
        this.$onResult = onResult;
    }

    @Override
    public final Object invoke(Object obj) {
        wd.a_2 it = (wd.a_2) obj;
        // onResult only runs after onClose has returned, so it always sees the state onClose
        // leaves behind.
        this.$onClose.invoke();
        this.$onResult.invoke(it);
        return Unit.INSTANCE;
    }
}
