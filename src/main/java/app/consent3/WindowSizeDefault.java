/*
 * Supplies a fallback window size class from b(), built by R.c_2.a_2.a from K_2.a(400, 800); its
 * INSTANCE is the default for ConsentScreen.windowSizeLocal.
 */
package app.consent3;

import E0.K_2;

import Zb.p_2;

public final class WindowSizeDefault extends p_2 implements Yb.a_2 {
    public WindowSizeDefault(int i) {
        super(i);
    }

    @Override
    public final Object b() {
        return R.c_2.a_2.a(
            K_2.a(
                400,
                800
            )
        );
    }

    public static final WindowSizeDefault INSTANCE = new WindowSizeDefault(0);
}
