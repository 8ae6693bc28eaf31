/*
 * Recompose callback that consentElementContent stores on its scope. Invoking it calls
 * consentElementContent again with every captured argument, so the element, consent set, feature
 * flag, focus requester and callbacks are the same as on the call that stored it.
 */
package app.consent.ui;

import Ed.y0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import consent.core.model.SingleConsentDto;

import x.p0_2;

public final class ConsentElementRecomposeLambda extends Lambda implements Function2 {
    public final SingleConsentDto element;
    public final kotlinx.collections.immutable.ImmutableSet<String> consentSet;
    public final boolean enabled;
    public final j0.z_2 state;
    public final Lambda onToggle;
    public final Function1<String, Unit> onChange;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;

    public ConsentElementRecomposeLambda(SingleConsentDto element, kotlinx.collections.immutable.ImmutableSet consentSet, boolean enabled, j0.z_2 state, Function2 onToggle, Function1 onChange, androidx.compose.ui.Modifier modifier, p0_2 scrollState, int flags) {
        super(2);
        this.element = element;
        this.consentSet = consentSet;
        this.enabled = enabled;
        this.state = state;
        // onToggle is kept as a Lambda and cast back to Function2 at the call site, so the
        // argument must be a Lambda subclass or the constructor throws ClassCastException.
        this.onToggle = (Lambda) onToggle;
        this.onChange = onChange;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        // The original changed value gets bit 0 set before y0_2.u; the int argument is ignored.
        ConsentElementsKt.consentElementContent(this.element, this.consentSet, this.enabled, this.state, (Function2) this.onToggle, this.onChange, this.modifier, composer, y0_2.u(this.flags | 1));
        return Unit.INSTANCE;
    }
}
