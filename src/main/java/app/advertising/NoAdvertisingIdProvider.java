/*
 * Provider with no id source: the id is always null and the tracking flag false.
 */
package app.advertising;

public final class NoAdvertisingIdProvider implements AdvertisingIdProvider {
    @Override
    public final boolean isTrackingAllowed() {
        return false;
    }

    @Override
    public final String getAdvertisingId() {
        return null;
    }
}
