/*
 * Holds the arguments of one ConsentScreen.Content call and repeats that call from D, which
 * ignores its integer argument.
 */
package app.consent3;

import Kb.F_2;

import S.k_2;

import Zb.p_2;

import Ed.y0_2;

import O.I_2;

import app.device.DeviceType;

public final class ConsentScreenWrapper extends p_2 implements Yb.p_2 {
    public final I_2 colorScheme;
    public final DeviceType deviceType;
    public final R.c_2 windowSizeClass;
    public final a0.a_2 content;
    public final int changed;

    public ConsentScreenWrapper(I_2 colorScheme, DeviceType deviceType, R.c_2 windowSizeClass, a0.a_2 composableLambda, int i) {
        super(2);
        this.colorScheme = colorScheme;
        this.deviceType = deviceType;
        this.windowSizeClass = windowSizeClass;
        this.content = composableLambda;
        this.changed = i;
    }

    @Override
    public final Object D(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed | 1 sets bit 0 before the value goes through y0_2.u. If bit 0 reaches Content,
        // Content keeps the stored deviceType and windowSizeClass unless composerImpl.a0() is
        // true.
        ConsentScreen.Content(colorScheme, deviceType, windowSizeClass, content, S.k_2.w(obj),
            y0_2.u(changed | 1));
        return F_2.a;
    }
}
