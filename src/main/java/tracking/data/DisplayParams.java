/*
 * Immutable holder for one orientation flag, with equality based on that flag alone.
 */
package tracking.data;

public final class DisplayParams {
    public final boolean landscape;

    public DisplayParams(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayParams)) {
            return false;
        }
        DisplayParams displayParams = (DisplayParams) obj;
        if (this.landscape != displayParams.landscape) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant false is folded in as a second slot. So landscape true hashes to
        // 1231*31+1237=39398, and false hashes to 1237*31+1237=39584.
        return Boolean.hashCode(false) + (Boolean.hashCode(this.landscape) * 31);
    }

    @Override
    public final String toString() {
        return "DisplayParams(isLandscape=" + this.landscape + ", isDarkMode=" + false + ")";
    }
}
