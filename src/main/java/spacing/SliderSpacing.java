package spacing;

/**
 * Spacing, in dp, that the timeline bar keeps below the slider row when the bar is compact: the
 * strip left clear of the dim layer and the bottom gradient, and the smaller lift of the row itself.
 */
public final class SliderSpacing {
    public static final float bottomPadding = 48;
    public static final float bottomPaddingSmall = 16;

    private SliderSpacing() {
    }
}
