/*
 * Immutable value holding three gradient flags; equals, hashCode and toString are all built from
 * the same three fields.
 */
package app.player.controls;

import hashing.HashCodes;

/**
 * Configuration for the gradient overlays.
 */
public final class GradientConfig {
    public final boolean showTopGradient;
    public final boolean showTopLeftGradient;
    public final boolean darkenAll;

    // Equals
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GradientConfig)) {
            return false;
        }
        GradientConfig other = (GradientConfig) o;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.showTopGradient != other.showTopGradient) {
            return false;
        }
        if (this.showTopLeftGradient != other.showTopLeftGradient) {
            return false;
        }
        if (this.darkenAll != other.darkenAll) {
            return false;
        }
        return true;
    }

    // Hashcode
    @Override
    public final int hashCode() {
        // The hash draws on exactly the fields that equals compares, so equal configs always hash
        // equally; Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.darkenAll) + HashCodes.combine(Boolean.hashCode(this.showTopGradient) * 31, 31, this.showTopLeftGradient);
    }

    // ToString
    @Override
    public final String toString() {
        // Example output: GradientConfig(showTopGradient=true, showTopLeftGradient=false,
        // darkenAll=false).
        return "GradientConfig(showTopGradient=" + this.showTopGradient + ", showTopLeftGradient=" + this.showTopLeftGradient + ", darkenAll=" + this.darkenAll + ")";
    }

    public GradientConfig(boolean showTopGradient, boolean showTopLeftGradient, boolean darkenAll) {
        this.showTopGradient = showTopGradient;
        this.showTopLeftGradient = showTopLeftGradient;
        this.darkenAll = darkenAll;
    }
}
