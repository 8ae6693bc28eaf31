/*
 * An immutable bundle of layout settings, all set once in the constructor and read straight from
 * public fields; the nested type carries the single top-padding flag.
 */
package playerlayout;

import app.player.controls.VisibilityMode;

/**
 * The player's layout settings as the handheld view hands them to the overlay's host
 * (`app.content2.ComposeContent`): the insets the host pads by ([insetConfig], the view's feature
 * config), the controls' visibility, whether the position slider sits at the bottom edge under the
 * video (the host then keeps the slider's height free below the video) and the aspect-ratio limits.
 */
public final class PlayerLayoutConfig {
    public final InsetConfig insetConfig;
    public final VisibilityMode visibilityConfig;
    public final boolean reserveSliderSpace;
    /**
     * Typed as a plain Object, so readers must cast it to the type they expect.
     */
    public final Object aspectRatioLimits;

    public PlayerLayoutConfig(InsetConfig insetConfig, VisibilityMode visibilityConfig, boolean reserveSliderSpace, Object aspectRatioLimits) {
        this.insetConfig = insetConfig;
        this.visibilityConfig = visibilityConfig;
        this.reserveSliderSpace = reserveSliderSpace;
        this.aspectRatioLimits = aspectRatioLimits;
    }

    /** Whether the host's stats overlay is padded by the system bars at the top. */
    public static final class InsetConfig {
        /**
         * False leaves the overlay's top edge unpadded, so it sits under the system bars.
         */
        public final boolean padTop;

        public InsetConfig(boolean padTop) {
            this.padTop = padTop;
        }
    }
}
