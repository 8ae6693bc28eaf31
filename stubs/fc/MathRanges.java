// Stands for kotlin.ranges.RangesKt (coerceIn under a renamed class).
package fc;

public final class MathRanges {
    private MathRanges() {
    }

    public static long coerceIn(long value, long minimumValue, long maximumValue) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimumValue, maximumValue);
    }
}
