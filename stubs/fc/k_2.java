// Stands for kotlin.ranges.RangesKt (obfuscated members).
package fc;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class k_2 {
    private k_2() {
    }

    /** coerceIn(Double, min, max) */
    public static double r(double value, double min, double max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(Float, min, max) */
    public static float s(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceIn(Int, range) */
    public static int u(int value, ClosedRange<Integer> range) {
        return RangesKt.coerceIn(value, range);
    }

    /** until */
    public static IntRange A(int start, int end) {
        return RangesKt.until(start, end);
    }
}
