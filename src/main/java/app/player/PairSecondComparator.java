package app.player;

import Ed.n0_2;

import java.util.Comparator;

import kotlin.Pair;

/* Orders pairs by their numeric second component. */
public final class PairSecondComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t10, Object t11) {
        // Compares as ints, so a Long second value would be truncated before the comparison.
        return n0_2.c(((Number) ((Pair) t10).getSecond()).intValue(), ((Number) ((Pair) t11).getSecond()).intValue());
    }
}
