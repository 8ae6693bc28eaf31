/*
 * Stateless content lambda, wrapped by ConsentDividerComposables, that emits nothing. Its only
 * action is calling composer.u() when the mask gives 2 after & 11 and s() is true.
 */
package app.consent.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DividerContentLambda extends Lambda implements Function2 {
    public static final DividerContentLambda INSTANCE = new DividerContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.u();
        }
        return Unit.INSTANCE;
    }

    public DividerContentLambda(int arity) {
        super(arity);
    }
}
