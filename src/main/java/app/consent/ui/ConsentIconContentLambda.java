/*
 * Stateless icon content behind ConsentComposables.IconContent. Unless the skip test passes (mask
 * 2 or 6 after & 11, with s() true), it hands b0_2.a a value from H0.c_2.a and a string from
 * D.g_2.p, both looked up through the composer.
 */
package app.consent.ui;

import O.b0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentIconContentLambda extends Lambda implements Function2 {
    public static final ConsentIconContentLambda INSTANCE = new ConsentIconContentLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.u();
        } else {
            b0_2.a(H0.c_2.a(2131231756, 0, composer), D.g_2.p(2132017930, composer), null, 0L, composer, 8, 12);
        }
        return Unit.INSTANCE;
    }

    public ConsentIconContentLambda(int arity) {
        super(arity);
    }
}
