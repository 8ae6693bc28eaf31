/*
 * Exposes one constant computed when the class is initialised, from SliderDefaults' highlight
 * height and offset, so it follows any change to either.
 */
package player.position.slider;

/**
 * Dimensions, in dp, of the space around the position slider that neighbouring views line up with.
 */
public final class PlayerSliderDefaults {
    /** The space above the slider's track: its highlight row and the offset of that row. */
    public static final float TOP_PADDING = SliderDefaults.HighlightHeight + SliderDefaults.HighlightOffset;

    private PlayerSliderDefaults() {
    }
}
