/*
 * Immutable pair of start and end fractions, with equality and hashing over both values.
 */
package player.position.slider;

public final class HighlightRange {
    public final float fractionEnd;
    public final float fractionStart;

    public HighlightRange(float fractionStart, float fractionEnd) {
        this.fractionStart = fractionStart;
        this.fractionEnd = fractionEnd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HighlightRange)) return false;
        HighlightRange that = (HighlightRange) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with the Float.hashCode values used below.
        if (Float.compare(this.fractionStart, that.fractionStart) != 0) return false;
        return Float.compare(this.fractionEnd, that.fractionEnd) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the start hash plus the end hash.
        return Float.hashCode(this.fractionEnd) + (Float.hashCode(this.fractionStart) * 31);
    }

    @Override
    public final String toString() {
        return "HighlightRange(fractionStart=" + this.fractionStart + ", fractionEnd=" + this.fractionEnd + ")";
    }
}
