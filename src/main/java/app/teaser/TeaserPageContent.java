/*
 * Composable lambda that draws one teaser row by calling ClusterComposablesKt.ClusterTeaserRow
 * with the stored teaser, click handler, ContentSource and position, and y0_2.u(7) as the flag
 * argument. The composer comes from a, b is not read, and there is no skip check, so every call
 * runs the row.
 */
package app.teaser;

import Ed.y0_2;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

public final class TeaserPageContent implements Yb.p_2 {
    public final ListEntry teaser;
    public final Zb.k_2 clickHandler;
    public final ContentSource actions;
    public final int position;

    public TeaserPageContent(ListEntry teaser, Yb.q_2 clickHandler,
                             ContentSource actions, int position, int changed) {
        this.teaser = teaser;
        this.clickHandler = (Zb.k_2) clickHandler;
        this.actions = actions;
        this.position = position;
    }

    @Override
    public final Object D(Object a, Object b) {
        S.k_2 composer = S.k_2.w(a);
        int dirty = y0_2.u(7);
        ClusterComposablesKt.ClusterTeaserRow(teaser, (Yb.q_2) clickHandler, actions, position, composer, dirty);
        return Kb.F_2.a;
    }
}
