/*
 * Composable lambda that calls ClusterComposablesKt.ClusterTeasers with the stored items, click
 * handler and ContentSource, passing y0_2.u(1) as the flag argument. The handler is held as Zb.k_2
 * and cast back to Yb.q_2 for the call, and D returns Kb.F_2.a on every call.
 */
package app.teaser;

import Ed.y0_2;

import java.util.List;

import app.content.coroutines.ContentSource;

public final class PagerContentLambda implements Yb.p_2 {
    public final List items;
    public final Zb.k_2 clickHandler;
    public final ContentSource actions;

    public PagerContentLambda(List items, Yb.q_2 clickHandler, ContentSource actions, int changed) {
        this.items = items;
        this.clickHandler = (Zb.k_2) clickHandler;
        this.actions = actions;
    }

    @Override
    public final Object D(Object a, Object b) {
        S.k_2 composer = S.k_2.w(a);
        int dirty = y0_2.u(1);
        ClusterComposablesKt.ClusterTeasers(items, (Yb.q_2) clickHandler, actions, composer, dirty);
        return Kb.F_2.a;
    }
}
