/*
 * Holds a single constant and cannot be instantiated; changing 48 changes the free space the host
 * keeps below the video.
 */
package player.position.slider;

/**
 * The position slider's dimensions in dp as the overlay's host reads them: [height], the space the
 * host keeps free below the video when the slider sits at the bottom edge (the value is not in the
 * tree; taken as the slider's minimum touch height).
 */
public final class SliderDimensions {
    public static final float height = 48f;

    private SliderDimensions() {
    }
}
