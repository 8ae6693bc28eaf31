/*
 * Composable wrapper that runs the stored content with 0 as its changed value. When the low two
 * bits of b equal 2 and composer.s() is true, it calls composer.u() instead.
 */
package app.theme;

import Kb.F_2;

public final class ContentSlot implements Yb.p_2 {
    public final a0.a_2 content;

    public ContentSlot(a0.a_2 content) {
        this.content = content;
    }

    @Override
    public final Object D(Object a, Object b) {
        S.k_2 composer = S.k_2.w(a);
        int changed = ((Number) b).intValue();
        if ((changed & 3) == 2 && composer.s()) {
            composer.u();
        } else {
            Integer contentChanged = 0;
            content.D(composer, contentChanged);
        }
        return F_2.a;
    }
}
