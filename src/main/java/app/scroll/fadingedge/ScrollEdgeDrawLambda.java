/*
 * A draw-with-content callback that paints gradient fades over the start and end edges of a
 * scrolling area. It reads the current scroll value and the maximum scroll value from the scroll
 * state, turns the fade length into pixels, and calls j1 before adding any fades. A start fade is
 * drawn unless the scroll value is 0. An end fade is drawn unless the scroll value equals the
 * maximum. The end fade's position comes from the float state that ScrollEdgeAlphaLambda writes
 * during layout, plus the scroll value. The reverse flag decides which axis the offset and extent
 * of each fade rectangle use.
 */
package app.scroll.fadingedge;

import Ce.h_2;

import Ed.k0_2;

import Kb.F_2;

import Lb.v_2;

import S.h1_2;
import S.m0_2;

import Yb.l_2;

import Zb.n_2;
import Zb.p_2;

import java.util.List;

import k0.f_2;

import app.canvas.N_2;
import app.canvas.U_2;

import x.p0_2;

public final class ScrollEdgeDrawLambda extends p_2 implements l_2 {
    public final float fadeLength;
    public final p0_2 scrollState;
    public final m0_2 scrollOffsetState;
    public final boolean reverseLayout;

    public ScrollEdgeDrawLambda(p0_2 scrollState, float fadeLength, boolean reverseLayout, m0_2 scrollOffsetState) {
        super(1);
        this.scrollState = scrollState;
        this.fadeLength = fadeLength;
        this.reverseLayout = reverseLayout;
        this.scrollOffsetState = scrollOffsetState;
    }

    @Override
    public final Object d(Object obj) {
        n0.b_2 drawWithContent = (n0.b_2) obj;
        n_2.f(drawWithContent, "$this$drawWithContent");
        p0_2 state = this.scrollState;
        float pxScroll = state.a_5.q();
        h1_2 valueState = state.a_5;
        // These comparisons are exact on the stored values, so being one pixel away from either
        // end still draws that fade.
        boolean isAtTop = valueState.q() == 0;
        boolean isPastBottom = valueState.q() == state.d.q();
        float pxFadeLength = drawWithContent.G0(this.fadeLength);
        // The same two colors serve both fades. The end fade passes them through v_2.B0, so its
        // gradient runs opposite to the start fade's.
        List colors = k0_2.F(new U_2[]{new U_2(U_2.f), new U_2(U_2.b)});
        long size = drawWithContent.a();
        drawWithContent.j1();
        boolean reverse = this.reverseLayout;
        if (!isAtTop) {
            // The start band begins at the scroll value. For example, pxScroll = 100 and
            // pxFadeLength = 120 give a gradient from 100 to 220.
            float topFadeEnd = pxScroll + pxFadeLength;
            long topFadeOffsetBase = reverse ? I1.a_2.c(0.0f, pxScroll) : I1.a_2.c(pxScroll, 0.0f);
            // In the reverse branch, one dimension of the rectangle comes from the draw size and
            // the other is the fade length; the non-reverse branch swaps them.
            long topFadeSize = h_2.a(reverse ? f_2.d(size) : pxFadeLength, reverse ? pxFadeLength : f_2.b(size));
            N_2 topFadeBrush;
            if (reverse) {
                topFadeBrush = N_2.a_2.b(pxScroll, topFadeEnd, colors);
            } else {
                topFadeBrush = N_2.a_2.a(pxScroll, topFadeEnd, colors);
            }
            n0.d_2.E0(drawWithContent, topFadeBrush, topFadeOffsetBase, topFadeSize, 0.0f, null, 56);
        }
        if (!isPastBottom) {
            // The edge value stored during layout is shifted by the scroll value. For example, a
            // stored 600 with pxScroll = 100 gives 700, so with pxFadeLength = 120 the band spans
            // 580 to 700.
            float scrollOffset = scrollOffsetState.l() + pxScroll;
            float bottomFadeStart = scrollOffset - pxFadeLength;
            long bottomFadeOffsetBase = reverse ? I1.a_2.c(0.0f, bottomFadeStart) : I1.a_2.c(bottomFadeStart, 0.0f);
            long bottomFadeSize = h_2.a(reverse ? f_2.d(size) : pxFadeLength, reverse ? pxFadeLength : f_2.b(size));
            N_2 bottomFadeBrush;
            if (reverse) {
                bottomFadeBrush = N_2.a_2.b(scrollOffset - pxFadeLength, scrollOffset, v_2.B0((Iterable) colors));
            } else {
                bottomFadeBrush = N_2.a_2.a(scrollOffset - pxFadeLength, scrollOffset, v_2.B0((Iterable) colors));
            }
            n0.d_2.E0(drawWithContent, bottomFadeBrush, bottomFadeOffsetBase, bottomFadeSize, 0.0f, null, 56);
        }
        return F_2.a;
    }
}
