/*
 * Calling invoke returns Unit.INSTANCE without reading kind, so every instance acts the same
 * whatever kind it was built with.
 */
package B8;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler used where a caller leaves its handler out; kind 1 does nothing.
 */
public final class ActionLambda implements Function0 {
    public final int kind;

    public ActionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
