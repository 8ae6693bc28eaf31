/*
 * Reads the current DeviceType from the given CompositionLocal through the Composer; any value
 * other than HANDHELD yields false.
 */
package device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;

import app.device.DeviceType;

/**
 * Reads the consent screen's device type; isTablet is true for a handheld (phone or tablet), false on a television.
 */
public final class DeviceTypeUtil {
    private DeviceTypeUtil() {
    }

    public static boolean isTablet(CompositionLocal<DeviceType> local, Composer composer) {
        return composer.consume(local) == DeviceType.HANDHELD;
    }
}
