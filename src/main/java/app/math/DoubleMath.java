/*
 * Tests doubles for being whole numbers or powers of two and computes their base-2 logarithm as an
 * int, reading the raw significand and exponent through DoubleUtils.
 */
package app.math;

import app.numeric.DoubleUtils;

import java.math.RoundingMode;

public final class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0);
    }

    public static boolean isMathematicalInteger(double d) {
        // A finite nonzero value is whole when its fractional bits, 52 minus the significand's
        // trailing zeros, do not exceed the exponent; for 6.0 that is 1 against exponent 2, so
        // true.
        return DoubleUtils.isFinite(d) && (d == 0.0 || 52 - Long.numberOfTrailingZeros(DoubleUtils.getSignificand(d)) <= Math.getExponent(d));
    }

    public static boolean isPowerOfTwo(double x) {
        // A power of two has at most one set significand bit, so s & (s - 1) clears to zero.
        return x > 0.0 && DoubleUtils.isFinite(x) && (DoubleUtils.getSignificand(x) & (DoubleUtils.getSignificand(x) - 1)) == 0;
    }

    public static int log2(double x) {
        // The mode is fixed at CEILING, so the result is the exponent plus one unless x is an
        // exact power of two: 5.0 and 8.0 both give 3.
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean z = false;
        if (x <= 0.0 || !DoubleUtils.isFinite(x)) {
            throw new IllegalArgumentException("x must be positive and finite");
        }

        int exponent = Math.getExponent(x);
        // Subnormals report exponent -1023, so they skip to the scaled recursive call.
        if (Math.getExponent(x) >= -1022) {
            switch (roundingMode) {
                case UNNECESSARY:
                    if (!isPowerOfTwo(x)) {
                        throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                    }
                case FLOOR:
                    break;
                case CEILING:
                    z = !isPowerOfTwo(x);
                    break;
                case DOWN:
                    boolean z2 = exponent < 0;
                    z = z2 & (!isPowerOfTwo(x));
                    break;
                case UP:
                    boolean z3 = exponent >= 0;
                    z = z3 & (!isPowerOfTwo(x));
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // Compare the significand (scaled to [1, 2)) against sqrt(2).
                    double d = Double.longBitsToDouble(Double.doubleToRawLongBits(x) & 4503599627370495L | 4607182418800017408L);
                    if ((d * d > 2.0 ? 1 : 0) != 0) {
                        z = true;
                    }
                    break;
                default:
                    throw new AssertionError();
            }

            return z ? exponent + 1 : exponent;
        } else {
            // Subnormal value: scale into the normal range first.
            return log2(x * 4.503599627370496E15d) - 52;
        }
    }
}
