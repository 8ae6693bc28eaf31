/*
 * Predicate that is true for a RangeKey whose endTime is at or before threshold; with threshold
 * 100, endTime 100 passes and 101 fails.
 */
package app.ping;

public final class StaleEntryFilter extends Zb.p_2 implements Yb.l_2 {
    public StaleEntryFilter(long threshold) {
        super(1);
        this.threshold = threshold;
    }

    @Override
    public final Object d(Object obj) {
        RangeKey range = (RangeKey) obj;
        Zb.n_2.f(range, "item");
        return range.endTime <= this.threshold;
    }

    public final long threshold;
}
