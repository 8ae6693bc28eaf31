/*
 * Builds the PackageInfoFlags value, asking for metadata, that UserAgent passes to getPackageInfo
 * on API 33 and later.
 */
package app.info;

import android.content.pm.PackageManager;

public final class PackageFlags {

    public static PackageManager.PackageInfoFlags createPackageInfoFlags() {
        // 128 is PackageManager.GET_META_DATA
        return PackageManager.PackageInfoFlags.of(128L);
    }
}
