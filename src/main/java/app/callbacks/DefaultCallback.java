/*
 * Calling invoke ignores kind and its argument, which may be any object or null. It returns Unit,
 * so every instance has no effect.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A callback that does nothing; kind 1 is the camera option list's default select action (no option chosen is
 * passed on).
 */
public final class DefaultCallback implements Function1<Object, Unit> {
    public final int kind;

    public DefaultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object option) {
        return Unit.INSTANCE;
    }
}
