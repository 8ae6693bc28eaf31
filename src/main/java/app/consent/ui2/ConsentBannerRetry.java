/*
 * Holder that drawEmptyBox stores so it can be called again: invoke takes the composer and an
 * unused int, and re-runs drawEmptyBox with the saved changed bits plus bit 0, passed through
 * y0_2.u.
 */
package app.consent.ui2;

import Ed.y0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ConsentBannerRetry extends Lambda implements Function2 {
    public final int changedBits;

    public ConsentBannerRetry(int i) {
        super(2);
        this.changedBits = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        S.k_2 composer = S.k_2.w(obj);
        ((Number) obj2).intValue();
        ConsentUiKt.drawEmptyBox(y0_2.u(this.changedBits | 1), composer);
        return Unit.INSTANCE;
    }
}
