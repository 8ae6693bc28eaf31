/*
 * Compares two Pair objects by their first element read as a float, through FloatUtils.compare.
 * HighlightDrawer uses it to sort its fraction-scene pairs.
 */
package player.position.slider;

import kotlin.Pair;
import util.FloatUtils;

import java.util.Comparator;

public final class FractionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return FloatUtils.compare(((Number) ((Pair) obj).getFirst()).floatValue(), ((Number) ((Pair) obj2).getFirst()).floatValue());
    }
}
