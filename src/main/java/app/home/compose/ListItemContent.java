/*
 * Forwards its captured time, click callback and value callback to TimerList on each invoke,
 * ignoring the int argument Compose supplies to invoke.
 */
package app.home.compose;

import runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recompose callback for TimerList. The flags argument is dropped, and only the captured changed
 * value is passed on as the default mask.
 */
public final class ListItemContent implements Function2 {
    public final int $$changed;
    public final Function1 $onValueChange;
    public final Function0 $onclick;
    public final long $timeMs;

    public ListItemContent(long timeMs, Function0 onclick, Function1 onValueChange, int flags, int changed) {
        this.$timeMs = timeMs;
        this.$onclick = onclick;
        this.$onValueChange = onValueChange;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // updateChangedFlags receives the constant 1, so nothing captured feeds this slot; with a
        // stored changed of 3, TimerList gets updateChangedFlags(1) and then 3 as its last
        // argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        TimerComposablesKt.TimerList(this.$timeMs, this.$onclick, this.$onValueChange, composer, updateChangedFlags, this.$$changed);
        return Unit.INSTANCE;
    }
}
