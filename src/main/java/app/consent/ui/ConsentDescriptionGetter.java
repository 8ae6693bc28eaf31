/*
 * Shared one-argument function (INSTANCE, built with arity 1) that casts its argument to
 * SingleConsentDto and returns its description field.
 */
package app.consent.ui;

import consent.core.model.SingleConsentDto;

public final class ConsentDescriptionGetter extends Zb.p_2 implements Yb.l_2 {
    public static final ConsentDescriptionGetter INSTANCE = new ConsentDescriptionGetter(1);

    public ConsentDescriptionGetter(int arity) {
        super(arity);
    }

    @Override
    public final Object d(Object obj) {
        SingleConsentDto it = (SingleConsentDto) obj;
        Zb.n_2.f(it, "it");
        return it.description;
    }
}
