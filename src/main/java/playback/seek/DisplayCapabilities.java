/*
 * Immutable pair of display flags, HDR10 support and UHD capability, compared, hashed and printed
 * by value.
 */
package playback.seek;

public final class DisplayCapabilities {
    public final boolean canDisplayUhd;
    public final boolean isHdr10Supported;

    /**
     * Arguments come HDR10 first and UHD second, the reverse of the field order.
     */
    public DisplayCapabilities(boolean isHdr10Supported, boolean canDisplayUhd) {
        this.isHdr10Supported = isHdr10Supported;
        this.canDisplayUhd = canDisplayUhd;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DisplayCapabilities)) {
            return false;
        }
        DisplayCapabilities other = (DisplayCapabilities) object;
        if (this.isHdr10Supported != other.isHdr10Supported) {
            return false;
        }
        return this.canDisplayUhd == other.canDisplayUhd;
    }

    @Override
    public final int hashCode() {
        // The 31 multiplier makes order matter, so (true, false) and (false, true) hash
        // differently.
        return Boolean.hashCode(this.isHdr10Supported) * 31 + Boolean.hashCode(this.canDisplayUhd);
    }

    @Override
    public final String toString() {
        return "DisplayCapabilities(isHdr10Supported=" + this.isHdr10Supported + ", canDisplayUhd=" + this.canDisplayUhd + ")";
    }
}
