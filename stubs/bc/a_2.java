// Stands for kotlin.math.MathKt (roundToInt(Double) as a).
package bc;

public final class a_2 {
    private a_2() {
    }

    /** roundToInt(Double) */
    public static int a(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
