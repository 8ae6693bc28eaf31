/*
 * An immutable set of sizes for themed components; only the button padding varies per instance,
 * while the bar sizes are fixed field values.
 */
package theme;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Sizes the themed components read from LocalDimensions.
 */
public final class Dimensions {
    /**
     * Supplied by whoever provides the local.
     */
    public final PaddingValues buttonContentPadding;
    // The back bar's height, padding and its back button's ripple radius (BackButtonBar; values not in the tree).
    public final float barHeight = 56;
    public final PaddingValues barPadding = androidx.compose.foundation.layout.d_2.a(0, 8);
    public final float rippleRadius = 24;

    public Dimensions(PaddingValues buttonContentPadding) {
        this.buttonContentPadding = buttonContentPadding;
    }
}
