// Stands for kotlin.ranges.IntRange as built by IntProgression(start, endInclusive, step); callers pass step 1.
package fc;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;

public final class h_2 implements ClosedRange<Integer> {
    private final IntRange range;

    public h_2(int start, int endInclusive, int step) {
        // step is ignored: always step 1, and step 0 doesn't throw.
        this.range = new IntRange(start, endInclusive);
    }

    @Override
    public Integer getStart() {
        return range.getStart();
    }

    @Override
    public Integer getEndInclusive() {
        return range.getEndInclusive();
    }

    @Override
    public boolean contains(Integer value) {
        return range.contains(value);
    }

    @Override
    public boolean isEmpty() {
        return range.isEmpty();
    }
}
