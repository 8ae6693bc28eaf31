package app.advertising;

/**
 * Common contract for sources that supply an advertising id.
 */
public interface AdvertisingIdProvider {
    String getAdvertisingId();

    // Returns the limit-ad-tracking flag of the underlying id source.
    boolean isTrackingAllowed();
}
