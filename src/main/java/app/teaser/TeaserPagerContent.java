/*
 * Builds the teaser pager. It gets a dimension from a resource and derives side padding from the
 * screen width. It then caches in the composer a page-count provider, a pager state that starts in
 * the middle of a range 1000 times the item count, and a snapping fling built from that state.
 * Each cached value is rebuilt only when a compared input changes or its slot holds the
 * S.k_2.a_2.a marker. The pager gets TeaserPageItem as its page body, and a PageIndicator for the
 * real item count follows it.
 */
package app.teaser;

import E.P_2;
import E.a0_2;
import E.c0_2;

import E0.k0_2;


import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;

import v.p0_2;

import w.U0_2;
import w.j0_2;

import y.e0_2;

import app.content.coroutines.ContentSource;

public final class TeaserPagerContent implements Yb.p_2 {
    public final List items;
    public final Zb.k_2 clickHandler;
    public final ContentSource actions;

    public TeaserPagerContent(List items, Yb.q_2 action, ContentSource actions) {
        this.items = items;
        this.clickHandler = (Zb.k_2) action;
        this.actions = actions;
    }

    @Override
    public final Object D(Object a, Object b) {
        S.k_2 composer = S.k_2.w(a);
        if ((((Integer) b).intValue() & 3) == 2 && composer.s()) {
            composer.u();
        } else {
            float dp = Dc.b_2.e(2131166414, composer);
            // Half of what is left after dp on each side: a 411-wide screen and dp 300 give (411 -
            // 300) / 2 = 55.5.
            float sidePadding = (((Configuration) composer.q(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - dp) / 2;
            List list = this.items;
            Collection collection = (Collection) list;
            // Large page count starting in the middle so the pager can be swiped in both directions
            int itemCount = collection.size() * 1000;
            int initialPage = itemCount / 2;
            boolean changed = composer.h(itemCount);
            Object value2 = composer.f();
            Object companion = S.k_2.a_2.a;
            // The provider lambda is replaced only when h(itemCount) reports a change or the slot
            // holds the marker.
            if (changed || value2 == companion) {
                value2 = (Yb.a_2<Integer>) () -> itemCount;
                composer.B(value2);
            }
            Yb.a_2 pageCountProvider = (Yb.a_2) value2;
            float pagerDefault = a0_2.a;
            Object[] elements = new Object[0];
            b0.o_2 saver = E.b_2.H;
            boolean stateChanged = composer.h(initialPage) | composer.g(0.0F) | composer.I(pageCountProvider);
            Object value3 = composer.f();
            // The state factory is rebuilt when initialPage, 0.0F or the provider is reported
            // changed; Ad.x_2.m receives it together with the saver E.b_2.H.
            if (stateChanged || value3 == companion) {
                value3 = new c0_2(initialPage, pageCountProvider);
                composer.B(value3);
            }
            E.b_2 pagerState = (E.b_2) Ad.x_2.m(elements, saver, (Yb.a_2) value3, composer, 0, 4);
            // Writing the provider on every pass means a pager state kept from an earlier pass
            // still sees the current item count.
            pagerState.G.setValue(pageCountProvider);
            P_2 behavior = new P_2(0);
            if ((0x1c & 2) != 0) {
                behavior = new P_2(0);
            }
            w.z_2 decay = p0_2.a(composer);
            Object decayDefault = U0_2.a;
            j0_2 snapSpec = w.n_2.b(1, (float) 1);
            W0.b_2 density = (W0.b_2) composer.q(k0_2.f_4);
            androidx.compose.ui.unit.LayoutDirection layoutDirection = (androidx.compose.ui.unit.LayoutDirection) composer.q(k0_2.l_3);
            // With the constant zeros, the pagerState and behavior terms reduce to plain
            // composer.I calls. The fling is therefore rebuilt when any of pagerState, decay,
            // snapSpec, behavior, density or layoutDirection is reported changed.
            boolean flingChanged = ((0 & 0xe ^ 6) > 4 && composer.I(pagerState) || (0 & 6) == 4) | composer.I(decay)
                    | composer.I(snapSpec)
                    | ((0 & 0x70 ^ 0x30) > 32 && composer.I(behavior) || (0 & 0x30) == 32) | composer.I(density)
                    | composer.I(layoutDirection);
            Object value4 = composer.f();
            if (flingChanged || value4 == companion) {
                E.r_2 snapLayoutInfo = new E.r_2(pagerState, layoutDirection);
                z.c_2 snapProvider = new z.c_2(pagerState, snapLayoutInfo, behavior);
                float snapDefault = z.m_2.a;
                z.h_2 flingBehavior = new z.h_2(snapProvider, decay, snapSpec);
                composer.B(flingBehavior);
                value4 = flingBehavior;
            }
            e0_2 fling = (e0_2) value4;
            E.C_2.a(pagerState, null, androidx.compose.foundation.layout.d_2.a(2, sidePadding), new E.o_2.a_2(dp), 10,
                    null, fling, false, null, null,
                    a0.b_2.c(395148374, new TeaserPageItem(list, (Yb.q_2) clickHandler, actions), composer), composer,
                    196608);
            // The indicator gets the real item count, not itemCount, together with pagerState.j().
            ClusterComposablesKt.PageIndicator(collection.size(), pagerState.j(), composer, 0);
        }
        return Kb.F_2.a;
    }
}
