/*
 * Supplies new ConcurrentHashMaps, formats a prefix-number-suffix string, and maps a signed value
 * through a piecewise power curve.
 */
package app.reflect;

import java.util.concurrent.ConcurrentHashMap;

public final class ConcurrentMapFactory implements ObjectFactory, m0.i_2, j2.o_2.a_2 {
    /**
     * Example: concat("id=", 5, ";") returns "id=5;".
     */
    public static String concat(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap<>();
        return concurrentHashMap;
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((androidx.media3.exoplayer.analytics.AnalyticsListener) obj).getClass();
    }

    @Override // m0.i_2
    public double g(double d) {
        double magnitude;
        if (d < 0.0) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        double divisor;
        // The curve works on the magnitude m, and copySign restores the sign at the end. At or
        // above 0.0031308 it returns (m^0.41667 − 0.05213) / 0.94787, so 0.5 gives about 0.7354.
        // Below that it divides by 0.0774, so 0.001 gives about 0.0129.
        if (magnitude >= 0.0031308049535603718) {
            magnitude = Math.pow(magnitude, 0.4166666666666667) - 0.05213270142180095;
            divisor = 0.9478672985781991;
        } else {
            divisor = 0.07739938080495357;
        }
        return Math.copySign(magnitude / divisor, d);
    }
}
