/*
 * Composed-modifier factory that turns a Boolean read from the held A.m_2 into a target alpha of 1
 * or 0 and runs it through w.h_2.a with a duration taken from scrollDuration. It then appends a
 * cached ScrollbarDrawLambda through androidx.compose.ui.draw.a_2.b. ConsentButtons passes in the
 * remembered interaction source, 100 milliseconds, the scroll state, a colour and thickness 6.
 */
package app.consent.ui;

import androidx.compose.runtime.State;

import app.canvas.U_2;

import x.p0_2;

public final class ScrollbarModifierLambda extends Zb.p_2 implements Yb.q_2 {
    public final A.m_2 alphaAnimator;

    public final long color;

    public final long scrollDuration;

    public final p0_2 scrollState;

    public final float thickness;

    public ScrollbarModifierLambda(A.m_2 alphaAnimator, long scrollDuration, p0_2 scrollState, long color, float thickness) {
        super(3);
        this.alphaAnimator = alphaAnimator;
        this.scrollDuration = scrollDuration;
        this.scrollState = scrollState;
        this.color = color;
        this.thickness = thickness;
    }

    @Override
    public final Object o(Object modifierArg, Object composerArg, Object changedArg) {
        androidx.compose.ui.Modifier composed = (androidx.compose.ui.Modifier) modifierArg;
        S.k_2 composer = S.k_2.w(composerArg);
        ((Number) changedArg).intValue();
        Zb.n_2.f(composed, "$this$composed");
        composer.e(529105115);
        A.m_2 alphaAnimator = this.alphaAnimator;
        // True maps to 1.0f and false to 0.0f. The resulting State, labelled scrollbarAlphaAnim,
        // is what the draw block reads as alpha.
        float targetAlpha = ((Boolean) A.i_2.e(alphaAnimator, composer, 0).getValue()).booleanValue() ? 1.0f : 0.0f;
        // The duration is wd.a_2.i(scrollDuration) cast to int and handed to w.n_2.c.
        androidx.compose.runtime.State alphaState = w.h_2.a(targetAlpha, w.n_2.c((int) wd.a_2.i(this.scrollDuration), 6, null), "scrollbarAlphaAnim", composer, 3072, 20);
        U_2 colorValue = new U_2(this.color);
        W0.e_2 thicknessValue = new W0.e_2(this.thickness);
        p0_2 scrollState = this.scrollState;
        // Colour and thickness are wrapped in U_2 and W0.e_2 only to serve as keys; the draw block
        // itself takes the raw values.
        Object[] keys = {alphaState, scrollState, colorValue, thicknessValue};
        composer.e(-568225417);
        boolean changed = false;
        // The |= calls composer.I on all four keys every pass, and a true result for any one of
        // them rebuilds the draw block.
        for (int index = 0; index < 4; index++) {
            changed |= composer.I(keys[index]);
        }
        Object drawBlock = composer.f();
        if (changed || drawBlock == S.k_2.a_2.a) {
            drawBlock = new ScrollbarDrawLambda(scrollState, this.color, this.thickness, alphaState);
            composer.B(drawBlock);
        }
        composer.F();
        androidx.compose.ui.Modifier drawModifier = androidx.compose.ui.draw.a_2.b(composed, (Yb.l_2) drawBlock);
        // Pairs with e(529105115) at the start and comes after the inner pair around the draw
        // block.
        composer.F();
        return drawModifier;
    }
}
