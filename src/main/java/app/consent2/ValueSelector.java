/*
 * One-argument function object that returns a SingleConsentDto's id. The shared INSTANCE reports
 * arity 1, and any other argument type fails the cast in d.
 */
package app.consent2;

import consent.core.model.SingleConsentDto;

import Zb.n_2;
import Zb.p_2;
import Yb.l_2;

public final class ValueSelector extends p_2 implements l_2 {

    public static final ValueSelector INSTANCE = new ValueSelector(1);

    @Override
    public final Object d(Object o) {
        SingleConsentDto singleConsentDto = (SingleConsentDto) o;
        n_2.f(singleConsentDto, "it");
        return singleConsentDto.id;
    }

    public ValueSelector(int arity) {
        super(arity);
    }
}
