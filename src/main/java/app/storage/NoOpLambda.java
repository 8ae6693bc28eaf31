/*
 * Returns Unit without touching its receiver, for places that need a one-argument block but no
 * action.
 */
package app.storage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A block that does nothing with its argument (an empty semantics block).
 */
public final class NoOpLambda implements Function1 {
    @Override
    public final Object invoke(Object receiver) {
        return Unit.INSTANCE;
    }
}
