/*
 * Runs one of two two-argument callbacks, chosen by kind. Kind 0 comes from the
 * DorlafenHandheldView constructor and calls collectPlayerInteractions with y0_2.u(1). Kind 1
 * comes from the OfflineModeFragment constructor and renders a RememberedButtonLambda through
 * ComposeUtil.render. Both take the composer from S.k_2.w on the first argument and return F_2.a.
 */
package app.dorlafen.handheld;

import Ed.y0_2;

import Kb.F_2;

import S.k_2;

import Yb.p_2;

import composables.ComposeUtil;

import de.ralvarex.android.dorlafen2.ui.handheld.DorlafenHandheldView;

import app.offlinemode.OfflineModeFragment;
import app.offlinemode.RememberedButtonLambda;

public final class HandheldLambda implements p_2 {
    public final int kind;
    public final Object content;

    public HandheldLambda(DorlafenHandheldView dorlafenHandheldView, int i) {
        this.kind = 0;
        this.content = dorlafenHandheldView;
    }

    public HandheldLambda(OfflineModeFragment offlineModeFragment) {
        this.kind = 1;
        this.content = offlineModeFragment;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        int i2 = this.kind;
        Object obj3 = this.content;
        switch (i2) {
            case 0:
                k_2 composer = S.k_2.w(obj);
                ((Integer) obj2).getClass();
                int i3 = DorlafenHandheldView.DEFAULT_VALUE;
                ((DorlafenHandheldView) obj3).collectPlayerInteractions(y0_2.u(1), composer);
                return F_2.a;
            default:
                k_2 composer2 = S.k_2.w(obj);
                // When the low two bits of the flags equal 2 and composer2.s() is true, only
                // composer2.u() runs and nothing is rendered.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer2.s()) {
                    composer2.u();
                } else {
                    ComposeUtil.render(a0.b_2.c(-78479957, new RememberedButtonLambda((OfflineModeFragment) obj3), composer2), composer2, 6);
                }
                return F_2.a;
        }
    }
}
