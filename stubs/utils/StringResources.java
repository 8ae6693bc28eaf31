// Stands for kotlin.time.DurationKt (under a renamed class): toDuration(int/long, unit), toDurationDouble = toDuration(double, unit).
package utils;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public final class StringResources {
    private StringResources() {
    }

    public static long toDuration(int value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static long toDuration(long value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }

    public static long toDurationDouble(double value, DurationUnit unit) {
        return DurationKt.toDuration(value, unit);
    }
}
