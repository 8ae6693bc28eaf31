/*
 * Two constants; the larger one follows the slider's own height, so changing that height changes
 * this padding too.
 */
package spacing;

import player.position.slider.SliderDimensions;

/**
 * Spacing, in dp, that the timeline bar keeps below the slider row when the bar is compact: the
 * strip left clear of the dim layer and the bottom gradient (the space the host keeps free for the
 * slider), and the smaller lift of the row itself.
 */
public final class SliderSpacing {
    public static final float bottomPadding = SliderDimensions.height;
    public static final float bottomPaddingSmall = 16;

    /**
     * No instances are made; only the static constants are read.
     */
    private SliderSpacing() {
    }
}
