/*
 * One-argument function object whose d returns the negated isRequired flag of a SingleConsentDto
 * as a boxed Boolean, so a required consent yields false.
 */
package app.consent2;

import consent.core.model.SingleConsentDto;

import Zb.n_2;
import Zb.p_2;
import Yb.l_2;

public final class FlagNegator extends p_2 implements l_2 {

    public static final FlagNegator INSTANCE = new FlagNegator(1);

    @Override
    public final Object d(Object o) {
        SingleConsentDto singleConsentDto = (SingleConsentDto) o;
        n_2.f(singleConsentDto, "it");
        return !singleConsentDto.isRequired;
    }

    public FlagNegator(int arity) {
        super(arity);
    }
}
