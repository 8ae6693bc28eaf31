// Stands for kotlin.math.MathKt (roundToInt, under a renamed class).
package math;

public final class Rounding {
    private Rounding() {
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /**
     * Unlike Kotlin's Double.toInt, which truncates, this rounds as roundToInt does, so 2.6 gives
     * 3, not 2.
     */
    public static int toInt(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
