/*
 * Supplies DeviceType.HANDHELD from b(); its shared INSTANCE is the default for
 * ConsentScreen.deviceTypeLocal.
 */
package app.consent3;

import Zb.p_2;

import app.device.DeviceType;

public final class HandheldDefault extends p_2 implements Yb.a_2 {
    public HandheldDefault(int i) {
        super(i);
    }

    @Override
    public final Object b() {
        return DeviceType.HANDHELD;
    }

    public static final HandheldDefault INSTANCE = new HandheldDefault(0);
}
