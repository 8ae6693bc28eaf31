/*
 * Supplies new sorted ConcurrentSkipListMaps and a one-element array holding a new O2.b_2. Its
 * signed piecewise curve undoes the one in ConcurrentMapFactory.g.
 */
package app.reflect;

import java.util.concurrent.ConcurrentSkipListMap;

public final class ConcurrentSkipListFactory implements ObjectFactory, I2.s_2, m0.i_2, j2.o_2.a_2 {
    @Override // I2.s_2
    public I2.o_2[] b() {
        return new I2.o_2[]{new O2.b_2()};
    }

    @Override // app.reflect.ObjectFactory
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }

    @Override // j2.o_2.a_2
    public void d(Object obj) {
        ((p2.b_2) obj).getClass();
    }

    @Override // m0.i_2
    public double g(double d) {
        double magnitude;
        if (d < 0.0) {
            magnitude = -d;
        } else {
            magnitude = d;
        }
        // Below 0.04045 the magnitude is scaled by 0.0774, so 0.02 gives about 0.00155. Otherwise
        // it computes (0.94787·m + 0.05213)^2.4, so −0.5 gives about −0.214 after copySign.
        return Math.copySign(magnitude >= 0.04045 ? Math.pow(0.9478672985781991 * magnitude + 0.05213270142180095, 2.4)
                : magnitude * 0.07739938080495357, d);
    }
}
