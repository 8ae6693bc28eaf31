/*
 * Draw block that paints the content first. Then, while the animated alpha is above zero, it
 * paints a thumb rectangle in the given colour at the right edge, sized and placed from state.b_4,
 * state.a_5 and state.d.
 */
package app.consent.ui;

import S.h1_2;
import androidx.compose.runtime.State;

import x.p0_2;

public final class ScrollbarDrawLambda extends Zb.p_2 implements Yb.l_2 {
    public final androidx.compose.runtime.State<Float> alphaState;

    public final long color;

    public final p0_2 scrollState;

    public final float thickness;

    public ScrollbarDrawLambda(p0_2 scrollState, long color, float thickness, androidx.compose.runtime.State<Float> alphaState) {
        super(1);
        this.scrollState = scrollState;
        this.color = color;
        this.thickness = thickness;
        this.alphaState = alphaState;
    }

    @Override
    public final Object d(Object scopeArg) {
        n0.b_2 drawWithContent = (n0.b_2) scopeArg;
        Zb.n_2.f(drawWithContent, "$this$drawWithContent");
        drawWithContent.j1();
        androidx.compose.runtime.State<Float> alphaState = this.alphaState;
        // An alpha at or below zero skips the thumb, but the content has already been drawn.
        if (!(((Number) alphaState.getValue()).floatValue() <= 0.0f)) {
            p0_2 state = this.scrollState;
            h1_2 viewportSize = state.b_4;
            h1_2 scrollValue = state.a_5;
            float viewport = viewportSize.q();
            int viewportInt = viewportSize.q();
            // Thumb length is the visible share of the whole content.
            float thumbLength = viewport / (state.d.q() + viewportInt) * viewportSize.q();
            // Example: viewport 400 and d 600 give a thumb of 400 / 1000 * 400 = 160 and a track
            // of 240. A value of 300 then puts the top at 300 / 600 * 240 + 300 = 420.
            float track = viewportSize.q() - thumbLength;
            float offset = scrollValue.q();
            float value = scrollValue.q();
            int maxValue = state.d.q();
            // A d below 1 is treated as 1 so the division never uses zero. With d 0 the thumb
            // spans the whole viewport, the track is 0, and the top equals the scroll value.
            float thumbTop = value / (maxValue < 1 ? 1 : maxValue) * track + offset;
            float width = k0.f_2.d(drawWithContent.a());
            float thickness = this.thickness;
            // The left edge is the width minus the thickness passed through G0, and that same G0
            // value is the rectangle's width.
            long topLeft = I1.a_2.c(width - drawWithContent.G0(thickness), thumbTop);
            long size = Ce.h_2.a(drawWithContent.G0(thickness), thumbLength);
            float floatValue = ((Number) alphaState.getValue()).floatValue();
            n0.d_2.Q0(drawWithContent, this.color, topLeft, size, floatValue, null, 112);
        }
        return Kb.F_2.a;
    }
}
