/*
 * A one-argument callback that takes a graphics-layer scope, calls its g method with 0.99f and
 * returns F_2.a; it keeps no state.
 */
package app.scroll.fadingedge;

import Kb.F_2;

import Yb.l_2;

import Zb.n_2;
import Zb.p_2;

import app.canvas.m0_2;

public final class FadeAlphaLambda extends p_2 implements l_2 {
    /**
     * One shared instance is enough because the callback has no fields, and
     * FadingEdgeComposedModifier passes it on every composition.
     */
    public static final FadeAlphaLambda ALPHA_LAYER = new FadeAlphaLambda(1);

    @Override
    public final Object d(Object obj) {
        m0_2 graphicsLayer = (m0_2) obj;
        n_2.f(graphicsLayer, "$this$graphicsLayer");
        graphicsLayer.g(0.99f);
        return F_2.a;
    }

    public FadeAlphaLambda(int arity) {
        super(arity);
    }
}
