/*
 * Runs the stored handler: invoke casts target to Function0 and calls it, then returns Unit. A
 * target of any other type fails with ClassCastException on click.
 */
package app.home.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The click of the timeline row's jump-back-to-live row (kind 0): calls the handler it was given.
 */
public final class ContentNegotiationFunction implements Function0 {
    public final int kind;
    public final Object target;

    public ContentNegotiationFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((Function0) this.target).invoke();
        return Unit.INSTANCE;
    }
}
