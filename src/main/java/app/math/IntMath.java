/*
 * Adds two ints in long arithmetic and throws ArithmeticException when the sum does not fit in an
 * int.
 */
package app.math;

public final class IntMath {
    public static int checkedAdd(int a, int b) {
        long result = (long) a + b;
        int i = (int) result;
        if (!(i == result)) {
            throw new ArithmeticException("overflow: checkedAdd(" + a + ", " + b + ")");
        }
        return i;
    }
}
