package common;

import androidx.compose.runtime.CompositionLocal;

import app.device.DeviceType;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Whether the consent screen lays out for a handheld (the device type the local holds). */
    public static boolean matches(CompositionLocal<DeviceType> deviceTypeLocal, S.k_2 composer) {
        return composer.q(deviceTypeLocal) == DeviceType.HANDHELD;
    }
}
