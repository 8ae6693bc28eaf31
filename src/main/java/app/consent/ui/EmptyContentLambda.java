/*
 * Stateless first-slot content for the consent top bar, reached through
 * ConsentComposables.EmptyContent. It draws nothing and only calls composer.u() when the mask
 * gives 2 after & 11 and s() is true.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EmptyContentLambda extends Lambda implements Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.u();
        }
        return Unit.INSTANCE;
    }

    public EmptyContentLambda(int arity) {
        super(arity);
    }
}
