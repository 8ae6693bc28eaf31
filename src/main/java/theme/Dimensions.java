package theme;

import androidx.compose.foundation.layout.PaddingValues;

/**
 * Sizes the themed components read from LocalDimensions.
 */
public final class Dimensions {
    public final PaddingValues buttonContentPadding;

    public Dimensions(PaddingValues buttonContentPadding) {
        this.buttonContentPadding = buttonContentPadding;
    }
}
