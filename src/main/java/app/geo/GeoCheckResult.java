/*
 * Immutable value that pairs a geo-block flag with an optional image URL. Its equals, hashCode and
 * toString are built from both fields.
 */
package app.geo;

import kotlin.jvm.internal.Intrinsics;

/**
 * encapsulates the geo check result
 */
public final class GeoCheckResult {
    public final boolean isGeoBlocked;
    public final String imageUrl;

    /**
     * Default result: not blocked and no image URL.
     */
    public GeoCheckResult() {
        this(null, false);
    }

    /**
     * Note the argument order: URL first, flag second.
     */
    public GeoCheckResult(String imgUrl, boolean isGeoBlocked) {
        this.isGeoBlocked = isGeoBlocked;
        this.imageUrl = imgUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof GeoCheckResult) {
            GeoCheckResult otherGeoCheckResult = (GeoCheckResult) other;
            // The URL comparison is null-safe, so two results with null URLs and the same flag are
            // equal.
            return isGeoBlocked == otherGeoCheckResult.isGeoBlocked && Intrinsics.areEqual(imageUrl, otherGeoCheckResult.imageUrl);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(isGeoBlocked);
        // Example: blocked with a null URL gives 31 * 1231 + 0 = 38161.
        result = 31 * result + (imageUrl == null ? 0 : imageUrl.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "GeoCheckResult(isGeoBlocked=" + isGeoBlocked + ", imageUrl=" + imageUrl + ')';
    }
}
