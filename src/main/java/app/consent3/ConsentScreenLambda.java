/*
 * Content passes this lambda to d0_2.a to run inside the themed scope. D either skips, or gives
 * ConsentScreen's two locals the resolved window size class and device type via provides(). It
 * then composes content through ConsentContentLambda, passing on Content's masked dirty flags.
 */
package app.consent3;

import Kb.F_2;

import S.k_2;
import S.z_2;

import Zb.p_2;

import app.device.DeviceType;

public final class ConsentScreenLambda extends p_2 implements Yb.p_2 {
    public final R.c_2 windowSizeClass;
    public final DeviceType deviceType;
    public final a0.a_2 content;
    public final int i;

    public ConsentScreenLambda(R.c_2 windowSizeClass, DeviceType deviceType, a0.a_2 composableLambda, int i) {
        super(2);
        this.windowSizeClass = windowSizeClass;
        this.deviceType = deviceType;
        this.content = composableLambda;
        this.i = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        // Flags 2 give 2 & 11 = 2, so the step is skipped when the composer's s() also returns
        // true. Flags 3 give 3, and the step always composes.
        if ((((Number) obj2).intValue() & 11) == 2 && (S.k_2.w(obj)).s()) {
            (S.k_2.w(obj)).u();
        } else {
            z_2.b(
                new androidx.compose.runtime.ProvidedValue[]{
                    ConsentScreen.windowSizeLocal.provides(windowSizeClass),
                    ConsentScreen.deviceTypeLocal.provides(deviceType)
                },
                a0.b_2.b(S.k_2.w(obj), 1761237314,
                    new ConsentContentLambda(content,
                        i)), S.k_2.w(obj),
                56);
        }
        return F_2.a;
    }
}
