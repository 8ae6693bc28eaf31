/*
 * Builds the fading-edge modifier inside a composition from an orientation, a scroll state and a
 * fade length. A float state that starts at 0 is created once and kept. A ScrollEdgeAlphaLambda,
 * attached as a layout callback, writes into that state. A graphics layer using FadeAlphaLambda is
 * chained after it. A ScrollEdgeDrawLambda, attached as a draw callback, reads the same float
 * state together with the scroll state. The state and both lambdas are reused across compositions
 * through the composer's stored values and are only rebuilt when their keys change.
 */
package app.scroll.fadingedge;

import Ed.n0_2;

import S.k_2;
import S.m0_2;

import Yb.l_2;
import Yb.q_2;

import Zb.n_2;
import Zb.p_2;

import androidx.compose.ui.Modifier;

import x.p0_2;

import androidx.compose.foundation.gestures.Orientation;

public final class FadingEdgeComposedModifier extends p_2 implements q_2 {
    /**
     * Only compared against Orientation.Vertical; any other value takes the non-reverse branches
     * of both lambdas.
     */
    public final Orientation orientation;
    public final p0_2 scrollState;
    public final float fadeLength;

    public FadingEdgeComposedModifier(Orientation orientation, p0_2 scrollState, float fadeLength) {
        // Arity 3 matches o, which receives the modifier, the composer and an int.
        super(3);
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.fadeLength = fadeLength;
    }

    @Override
    public final Object o(Object obj, Object obj2, Object obj3) {
        Modifier composed = (Modifier) obj;
        k_2 composer = S.k_2.w(obj2);
        ((Number) obj3).intValue();
        n_2.f(composed, "$this$composed");
        composer.e(-401256665);

        // This flag is passed as the reverse argument of both lambdas, so Vertical makes each of
        // them take its reverse branch.
        boolean isVertical = this.orientation == Orientation.Vertical;
        composer.e(-492369756);
        Object rememberedOffset = composer.f();
        // A stored value equal to the k_2.a_2.a sentinel means nothing has been stored yet, so the
        // 0.0f state is built and handed to B; later passes reuse the same object, so the layout
        // and draw lambdas keep sharing one state.
        if (rememberedOffset == k_2.a_2.a) {
            rememberedOffset = n0_2.f(0.0f);
            composer.B(rememberedOffset);
        }
        composer.F();
        m0_2 scrollOffset = (m0_2) rememberedOffset;

        composer.e(511388516);
        boolean invalidate = composer.I(scrollOffset) | composer.I(isVertical);
        Object alphaLambda = composer.f();
        if (invalidate || alphaLambda == k_2.a_2.a) {
            alphaLambda = new ScrollEdgeAlphaLambda(scrollOffset, isVertical);
            composer.B(alphaLambda);
        }
        composer.F();

        // The alpha lambda is attached through a layout modifier, so it runs with the layout
        // coordinates and writes the edge value into scrollOffset before drawing reads it.
        Modifier layoutModifier = androidx.compose.ui.layout.c_2.a(composed, (l_2) alphaLambda);
        n_2.f(layoutModifier, "<this>");
        Modifier withGraphics = layoutModifier.then(androidx.compose.ui.graphics.a_2.a(Modifier.Companion, FadeAlphaLambda.ALPHA_LAYER));

        // The float fade length is boxed in W0.e_2 so that it can be checked as a key alongside
        // the other three; a change in any one of the four rebuilds the draw lambda.
        Object[] keys = {this.scrollState, new W0.e_2(this.fadeLength), isVertical, scrollOffset};
        composer.e(-568225417);
        boolean invalidate2 = false;
        for (Object key : keys) {
            invalidate2 |= composer.I(key);
        }
        Object drawLambda = composer.f();
        if (invalidate2 || drawLambda == k_2.a_2.a) {
            drawLambda = new ScrollEdgeDrawLambda(this.scrollState, this.fadeLength, isVertical, scrollOffset);
            composer.B(drawLambda);
        }
        composer.F();

        Modifier result = androidx.compose.ui.draw.a_2.b(withGraphics, (l_2) drawLambda);
        // Matches the e(-401256665) call at the top; every e call in this method is paired with
        // one F call, giving four of each.
        composer.F();
        return result;
    }
}
