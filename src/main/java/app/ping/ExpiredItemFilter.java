/*
 * Predicate that is true for a TimedItem whose timestamp is at or before threshold; with threshold
 * 100, timestamp 100 passes and 101 fails.
 */
package app.ping;

public final class ExpiredItemFilter extends Zb.p_2 implements Yb.l_2 {
    public ExpiredItemFilter(long threshold) {
        super(1);
        this.threshold = threshold;
    }

    @Override
    public final Object d(Object obj) {
        TimedItem item = (TimedItem) obj;
        Zb.n_2.f(item, "item");
        return item.timestamp <= this.threshold;
    }

    public final long threshold;
}
