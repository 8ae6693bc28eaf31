package app.ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public interface BlurAlgorithm {

    /**
     * Blur supplied bitmap
     *
     * @param bitmap bitmap to blur
     * @param radius blur radius
     * @return blurred bitmap
     */
    Bitmap blur(Bitmap bitmap, float radius);

    /**
     * Called before a new bitmap to blur is allocated.
     */
    void prepare();

    /**
     * Draws the bitmap last returned by blur onto the canvas.
     */
    void render(Canvas canvas, Bitmap bitmap);

    /**
     * Releases resources, and is called from the controller's destroy.
     */
    void destroy();
}
