/*
 * Supplies the body of each pager page. Given the page index in b, it reads the teaser at that
 * index modulo the list size and draws it with ClusterComposablesKt.ClusterTeaserRow. The same
 * wrapped index is passed on as the row's position.
 */
package app.teaser;

import java.util.List;

import app.content.coroutines.ContentSource;
import app.content.coroutines.ListEntry;

public final class TeaserPageItem implements Yb.r_2 {
    public final List items;
    public final Zb.k_2 clickHandler;
    public final ContentSource actions;

    public TeaserPageItem(List items, Yb.q_2 clickHandler, ContentSource actions) {
        this.items = items;
        this.clickHandler = (Zb.k_2) clickHandler;
        this.actions = actions;
    }

    @Override
    public final Object v(Object a, Object b, Object c, Object d) {
        int index2 = (Integer) b;
        S.k_2 composer = S.k_2.w(c);
        List list = items;
        // The page index wraps around the real item count
        ListEntry record = (ListEntry) Lb.v_2.n0(index2 % list.size(), list);
        if (record == null) {
            composer.J(-640019231);
        } else {
            composer.J(-640019230);
            // The wrapped value is recomputed here, so the row's position is the index within the
            // real list, never the raw page index.
            int position = index2 % list.size();
            ClusterComposablesKt.ClusterTeaserRow(record, (Yb.q_2) clickHandler, actions, position, composer, 6);
        }
        composer.A();
        return Kb.F_2.a;
    }
}
