/*
 * Static long helpers that detect or avoid overflow: checked addition, division rounded by a
 * RoundingMode, binary gcd, and multiplication that clamps to Long.MAX_VALUE or Long.MIN_VALUE
 * instead of wrapping.
 */
package app.math;

import app.compose.util.HashCombiner;

import app.reflect.LinkedSetFactory;

import app.checks.Preconditions;

import java.math.RoundingMode;

public final class LongMath {
    public static long checkedAdd(long a, long b) {
        long result = a + b;
        // Overflow is only possible when a and b share a sign and the result's sign differs from
        // a's; in every other case the expression is nonzero and nothing is thrown.
        if ((((a ^ b) < 0 ? 1 : 0) | ((a ^ result) >= 0 ? 1 : 0)) == 0) {
            throw new ArithmeticException(LinkedSetFactory.appendAndBuild(b, ")", HashCombiner.newBuilder("overflow: checkedAdd(", a, ", ")));
        }
        return result;
    }

    public static long divide(long p, long q, RoundingMode roundingMode) {
        roundingMode.getClass();
        long div = p / q;
        long rem = p - (q * div);
        if (rem == 0) {
            return div;
        }

        // signum is 1 when p and q share a sign and -1 otherwise, so adding it moves div one step
        // away from zero.
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (roundingMode) {
            case UP:
                break;
            case FLOOR:
                if ((signum < 0 ? 1 : 0) == 0) {
                    return div;
                }
                break;
            case CEILING:
                if ((signum > 0 ? 1 : 0) == 0) {
                    return div;
                }
                break;
            case DOWN:
                return div;
            case UNNECESSARY:
                if ((rem != 0 ? 1 : 0) == 0) {
                    return div;
                }
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case HALF_UP:
            case HALF_DOWN:
            case HALF_EVEN:
                // Zero means the remainder is exactly half of q, and positive means past half; for
                // 7 / 2, rem 1 gives 0, so HALF_UP and HALF_EVEN (div 3 is odd) return 4 while
                // HALF_DOWN returns 3.
                long absoluteDiff = Math.abs(rem) - (Math.abs(q) - Math.abs(rem));
                if (absoluteDiff == 0) {
                    if (roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && ((1 & div) != 0 ? 1 : 0) != 0)) {
                        break;
                    }
                    return div;
                } else if (!(absoluteDiff > 0)) {
                    return div;
                }
                break;
            default:
                throw new AssertionError();
        }

        return signum + div;
    }

    public static long gcd(long a, long b) {
        long result;
        Preconditions.checkNonNegative(a, "a");
        Preconditions.checkNonNegative(b, "b");
        if (a == 0) {
            result = b;
        } else if (b == 0) {
            result = a;
        } else {
            // Binary GCD: strip common factors of two, then subtract odd values.
            long g = Long.numberOfTrailingZeros(a);
            a >>= g;
            long g2 = Long.numberOfTrailingZeros(b);
            b >>= g2;
            // Both values are odd here; each pass keeps the smaller in b and sets a to the odd
            // part of the difference. For 12 and 18: 3 and 9, then b becomes 3 and a becomes 6 >>
            // 1 = 3, giving 3 << 1 = 6.
            while (a != b) {
                long min = a - b;
                long mask = min >> 63 & min;

                b += mask;

                long sub = min - mask - mask;
                long g3 = Long.numberOfTrailingZeros(sub);
                a = sub >> g3;
            }
            result = a << Math.min(g, g2);
        }
        return result;
    }

    public static long saturatedMultiply(long a, long b) {
        int numLeadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (numLeadingZeros > 65) {
            return a * b;
        }

        // This is MAX_VALUE when the signs match; when they differ, the added 1 wraps it to
        // MIN_VALUE, the clamp for a negative product.
        long mask = ((a ^ b) >>> 63) + Long.MAX_VALUE;

        boolean mayOverflow = (numLeadingZeros < 64) | ((b == Long.MIN_VALUE) & (a < 0));
        if (!(mayOverflow)) {
            long result = a * b;
            if (a == 0 || result / a == b) {
                return result;
            }
        }
        return mask;
    }
}
