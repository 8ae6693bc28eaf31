package view.blur;

/**
 * scale must be at least 1, since capture divides width and height by it.
 */
public final class BlurParams {

    /**
     * Bitmap width
     */
    public int width;
    /**
     * Bitmap height
     */
    public int height;
    /**
     * Factor by which to resize the bitmap to blur
     */
    public int scale;
    /**
     * Bitmap overlay color
     */
    public int tintColor;
}
