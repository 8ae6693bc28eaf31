// Stands for kotlin.math.MathKt (roundToInt(Float) as b).
package bc;

public final class MathKt {
    private MathKt() {
    }

    /** roundToInt(Float) */
    public static int b(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
