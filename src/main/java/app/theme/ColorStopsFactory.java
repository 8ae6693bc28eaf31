/*
 * Zero-argument function object whose b returns R.c_2.a_2.a applied to K_2.a(400, 800).
 */
package app.theme;

import E0.K_2;

public final class ColorStopsFactory implements Yb.a_2 {
    @Override
    public final Object b() {
        return R.c_2.a_2.a(K_2.a(400, 800));
    }
}
