/*
 * Shared one-argument function (INSTANCE, arity 1) that casts its argument to SingleConsentDto and
 * returns its id field.
 */
package app.consent.ui;

import consent.core.model.SingleConsentDto;

public final class ConsentIdGetter extends Zb.p_2 implements Yb.l_2 {
    public static final ConsentIdGetter INSTANCE = new ConsentIdGetter(1);

    public ConsentIdGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj) {
        SingleConsentDto it = (SingleConsentDto) obj;
        Zb.n_2.f(it, "it");
        return it.id;
    }
}
