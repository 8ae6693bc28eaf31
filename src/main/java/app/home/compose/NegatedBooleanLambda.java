/*
 * Adapts a Boolean callback. It unboxes the incoming Boolean, so null throws, then ignores its
 * value and calls the wrapped function with the negation of the captured invert flag.
 */
package app.home.compose;

import core.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatedBooleanLambda implements Function1 {
    public final Function1 $this_thenInvert;
    public final boolean $invert;

    public NegatedBooleanLambda(Function1 $this_thenInvert, boolean $invert) {
        this.$this_thenInvert = $this_thenInvert;
        this.$invert = $invert;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        this.$this_thenInvert.invoke(Boolean.valueOf(!this.$invert));
        return Unit.instance;
    }
}
