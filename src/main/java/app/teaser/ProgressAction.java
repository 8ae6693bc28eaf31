/*
 * Exposes ClusterComposablesKt.ClusterHeader as a two-argument function: D takes a composer object
 * and an Integer, and calls ClusterHeader with the stored sectionId and index.
 */
package app.teaser;

import Ed.y0_2;

public final class ProgressAction implements Yb.p_2 {
    public final int sectionId;
    public final int index;

    /**
     * The third argument is ignored.
     */
    public ProgressAction(int sectionId, int index, int unused) {
        this.sectionId = sectionId;
        this.index = index;
    }

    @Override
    public final Object D(Object object1, Object object2) {
        S.k_2 composer = S.k_2.w(object1);
        ((Integer) object2).intValue();
        int i = y0_2.u(1);
        ClusterComposablesKt.ClusterHeader(this.sectionId, this.index, composer, i);
        return Kb.F_2.a;
    }
}
