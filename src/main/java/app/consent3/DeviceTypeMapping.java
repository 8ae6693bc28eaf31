/*
 * The array is sized by the enum's value count, so every ordinal has a slot. Constants other than
 * HANDHELD and TELEVISION stay 0 and match neither branch.
 */
package app.consent3;

import app.device.DeviceType;

/**
 * The compiler's when-mapping of DeviceType: the handheld branch is 1, the television branch 2.
 */
public final class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[DeviceType.values().length];
        mapping[DeviceType.HANDHELD.ordinal()] = 1;
        mapping[DeviceType.TELEVISION.ordinal()] = 2;
        $EnumSwitchMapping$0 = mapping;
    }

    private DeviceTypeMapping() {
    }
}
