/*
 * Static helpers for the consent screens, with no instances allowed. One reads the device type
 * from a composition local, and the other adds the pages' side spacing.
 */
package common;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;

import app.device.DeviceType;

public final class UiHelpers {
    private UiHelpers() {
    }

    /** Whether the consent screen lays out for a handheld (the device type the local holds). */
    public static boolean matches(CompositionLocal<DeviceType> deviceTypeLocal, S.k_2 composer) {
        // Any device type other than HANDHELD gives false.
        return composer.q(deviceTypeLocal) == DeviceType.HANDHELD;
    }

    /** The consent pages' side margin, on their body and their button bar. */
    public static Modifier decorate(Modifier modifier) {
        return androidx.compose.foundation.layout.d_2.d(modifier, 24, 0);
    }
}
