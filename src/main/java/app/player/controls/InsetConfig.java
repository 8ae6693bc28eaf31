/*
 * Immutable value recording, for each of the four sides, whether inset padding applies; equals,
 * hashCode and toString all use the four flags.
 */
package app.player.controls;

import hashing.HashCodes;

/**
 * Configuration for which sides get inset padding.
 */
public final class InsetConfig {
    public final boolean padLeftInsets;
    public final boolean padTopInsets;
    public final boolean padRightInsets;
    public final boolean padBottomInsets;

    /**
     * The default instance pads no side, because all four flags are false.
     */
    public InsetConfig() {
        this(false, false, false, false);
    }

    // Equals
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InsetConfig)) {
            return false;
        }
        InsetConfig other = (InsetConfig) o;
        // Sides are compared left, top, right, bottom, and any difference returns false.
        if (this.padLeftInsets != other.padLeftInsets) {
            return false;
        }
        if (this.padTopInsets != other.padTopInsets) {
            return false;
        }
        if (this.padRightInsets != other.padRightInsets) {
            return false;
        }
        if (this.padBottomInsets != other.padBottomInsets) {
            return false;
        }
        return true;
    }

    // Hashcode
    @Override
    public final int hashCode() {
        // Left and top feed the inner combine, right feeds the outer one and bottom is added at
        // the end, so every flag that equals compares also affects the hash.
        return Boolean.hashCode(this.padBottomInsets) + HashCodes.combine(HashCodes.combine(Boolean.hashCode(this.padLeftInsets) * 31, 31, this.padTopInsets), 31, this.padRightInsets);
    }

    // ToString
    @Override
    public final String toString() {
        return "InsetConfig(padLeftInsets=" + this.padLeftInsets + ", padTopInsets=" + this.padTopInsets + ", padRightInsets=" + this.padRightInsets + ", padBottomInsets=" + this.padBottomInsets + ")";
    }

    /**
     * Argument order is left, top, right, bottom; swapping two booleans compiles silently and pads
     * the wrong sides.
     */
    public InsetConfig(boolean padLeftInsets, boolean padTopInsets, boolean padRightInsets, boolean padBottomInsets) {
        this.padLeftInsets = padLeftInsets;
        this.padTopInsets = padTopInsets;
        this.padRightInsets = padRightInsets;
        this.padBottomInsets = padBottomInsets;
    }
}
