/*
 * Navigation-icon content for the consent top bar. consentTopBar wraps an instance through
 * a0.b_2.b and passes it to O.k_2.b. When invoked, it either calls composer.u() or hands the
 * stored onBack callback and ConsentComposables.IconContent to a0_2.a.
 */
package app.consent.ui;

import O.a0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ConsentBlockContentLambda extends Lambda implements Function2 {
    public final Lambda content;
    public final int flags;

    public ConsentBlockContentLambda(int flags, Function0 content) {
        super(2);
        this.content = (Lambda) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        if ((((Number) obj2).intValue() & 11) == 2 && composer.s()) {
            composer.u();
        } else {
            // flags & 14 keeps bits 1–3, where consentTopBar recorded onBack. For example, flags
            // 52 gives 4, so the final mask is 196612.
            a0_2.a((Function0) this.content, null, false, null, null, ConsentComposables.IconContent, composer, (this.flags & 14) | 196608, 30);
        }
        return Unit.INSTANCE;
    }
}
