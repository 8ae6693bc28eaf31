/*
 * Immutable pair of an advertising id and its limit-ad-tracking flag, filled by provider lookups.
 */
package app.advertising;

public final class AdvertisingIdInfo {
    public final String id;
    public final boolean limitAdTracking;

    public AdvertisingIdInfo(String str, boolean z) {
        this.id = str;
        this.limitAdTracking = z;
    }
}
