/*
 * A layout-position callback that reads the bounds of the receiving node through v_2.b and stores
 * one of their edge values into a shared float state. The draw callback later reads that state to
 * place the bottom fade.
 */
package app.scroll.fadingedge;

import B0.u_2;
import B0.v_2;

import Kb.F_2;

import S.m0_2;

import Yb.l_2;

import Zb.n_2;
import Zb.p_2;

public final class ScrollEdgeAlphaLambda extends p_2 implements l_2 {
    /**
     * The state is owned by FadingEdgeComposedModifier; this class only writes to it, and
     * ScrollEdgeDrawLambda reads it.
     */
    public final m0_2 alphaState;
    public final boolean reverse;

    public ScrollEdgeAlphaLambda(m0_2 alphaState, boolean reverse) {
        super(1);
        this.alphaState = alphaState;
        this.reverse = reverse;
    }

    @Override
    public final Object d(Object obj) {
        u_2 it = (u_2) obj;
        n_2.f(it, "it");
        boolean reverse = this.reverse;
        k0.d_2 drawBounds = v_2.b(it);
        // When reverse is set, b() of the bounds is stored; otherwise c() is.
        // FadingEdgeComposedModifier passes true for vertical orientation.
        float f = reverse ? drawBounds.b() : drawBounds.c();
        alphaState.f(f);
        return F_2.a;
    }
}
