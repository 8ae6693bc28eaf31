/*
 * Renders a blurred copy of a root view behind a BlurView. updateBlurSize allocates a downscaled
 * bitmap and canvas. blur() redraws the root view into that bitmap, offset to the BlurView's
 * screen position, and passes it to the BlurAlgorithm. draw() scales the result back up onto the
 * view's canvas and adds the overlay colour. While auto-update is on, a pre-draw listener reruns
 * blur() before each frame; destroy() removes that listener and releases the algorithm.
 */
package app.ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewController implements BlurController {
    /**
     * Radius passed to algorithm.blur on every pass.
     */
    public float blurRadius = 16f;
    /**
     * Set to true once updateBlurSize has allocated the bitmap and canvas, and to false by
     * destroy. blur() and the drawing in draw() are skipped while it is false.
     */
    public boolean blurEnabled;
    public final ViewGroup rootView;
    public final BlurView blurView;
    public final int overlayColor;
    public final BlurAlgorithm algorithm;

    public BlurCanvas blurCanvas;
    public Bitmap blurredBitmap;

    /**
     * Reused buffers for screen coordinates, so no array is allocated on each frame.
     */
    public final int[] parentLocation = new int[2];
    public final int[] viewLocation = new int[2];

    /**
     * Runs a blur pass before each frame and returns true so the frame still draws.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            blur();
            return true;
        }
    };

    public BlurViewController(BlurView blurView,
                              ViewGroup rootView,
                              int overlayColor,
                              BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        // This algorithm needs a Context to create its RenderScript fallback for canvases that are
        // not hardware accelerated.
        if (algorithm instanceof RenderNodeBlurAlgorithm) {
            RenderNodeBlurAlgorithm nodeBlurAlgorithm = (RenderNodeBlurAlgorithm) algorithm;
            nodeBlurAlgorithm.context = blurView.getContext();
        }
        // Sizing from the current measurement also turns auto-update on.
        updateBlurSize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    @Override
    public void destroy() {
        // The listeners come off first, so no pre-draw callback calls blur() after the algorithm
        // is released.
        setBlurAutoUpdate(false);
        algorithm.destroy();
        blurEnabled = false;
    }

    @Override
    public BlurController setBlurAutoUpdate(boolean enable) {
        // Both registrations are removed first, so repeated calls do not stack duplicate
        // listeners.
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        blurView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (enable) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            // When the two views report different window IDs, the BlurView's own observer is
            // registered as well, so the blur also refreshes on that window's frames.
            if (rootView.getWindowId() != blurView.getWindowId()) {
                blurView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
            }
        }
        return this;
    }

    @SuppressWarnings("all")
    public void updateBlurSize(int measuredWidth, int measuredHeight) {
        // Auto-update is switched on even when the size turns out to be zero.
        setBlurAutoUpdate(true);
        // The blurred bitmap is downscaled by this factor
        float scaleFactor = 6f;
        // ceil(x / 6) is 0 only when x is 0 or negative. For example, an unmeasured view skips
        // drawing and gets no bitmap.
        if (

                ((int) Math.ceil(measuredHeight / scaleFactor) == 0
                        || ((int) Math.ceil(measuredWidth / scaleFactor) == 0))) {
            blurView.setWillNotDraw(true);
        } else {
            blurView.setWillNotDraw(false);

            // Example: width 1080 gives ceil(180) = 180. Since 180 % 64 = 52, the width rounds to
            // 192. For height 600, the ratio is 1080/192 = 5.625 and 600/5.625 = 106.67, so the
            // height is 107.
            int bitmapWidth = (int) Math.ceil(measuredWidth / scaleFactor);

            // Round the width up to a multiple of RENDERSCRIPT_ROUNDING_FACTOR
            bitmapWidth = (bitmapWidth % RENDERSCRIPT_ROUNDING_FACTOR == 0) ?
                    bitmapWidth :
                    bitmapWidth - (bitmapWidth % RENDERSCRIPT_ROUNDING_FACTOR) + RENDERSCRIPT_ROUNDING_FACTOR;
            // Height follows the view's aspect ratio at the rounded width
            int bitmapHeight = (int) Math.ceil(measuredHeight / (measuredWidth / (float) bitmapWidth));

            algorithm.prepare();

            // Each resize replaces any earlier bitmap and canvas. ARGB_8888 matches the four-byte
            // element the RenderScript fallback works with.
            blurredBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
            blurCanvas = new BlurCanvas(blurredBitmap);
            blurEnabled = true;
            // Fills the new bitmap at once, so the first draw already has content.
            blur();
        }
    }

    /**
     * The bitmap width is rounded up to a multiple of this value.
     */
    private static final int RENDERSCRIPT_ROUNDING_FACTOR = 64;

    public void blur() {
        if (!blurEnabled) {
            return;
        }

        // Clears the previous pass, so transparent parts of the root do not keep stale pixels.
        blurredBitmap.eraseColor(0);
        blurCanvas.save();
        rootView.getLocationOnScreen(parentLocation);
        blurView.getLocationOnScreen(viewLocation);
        // Offset of the BlurView inside the root, in screen pixels.
        var left = viewLocation[0] - parentLocation[0];
        var top = viewLocation[1] - parentLocation[1];

        // Ratio of view size to bitmap size. In the example above, scaleFactorW is 1080/192 =
        // 5.625.
        var scaleFactorH = (float) blurView.getHeight() / (float) blurredBitmap.getHeight();
        var scaleFactorW = (float) blurView.getWidth() / (float) blurredBitmap.getWidth();

        // A point p maps to p/s - offset/s, so the BlurView's top-left corner lands at the bitmap
        // origin. Example: top = 300 with scaleFactorH = 5.6 gives dy ≈ -53.6.
        var dx = -left / scaleFactorW;
        var dy = -top / scaleFactorH;
        blurCanvas.translate(dx, dy);
        blurCanvas.scale(1 / scaleFactorW, 1 / scaleFactorH);
        // If this drawing reaches this controller's draw() with this canvas, the BlurCanvas check
        // there skips it.
        rootView.draw(blurCanvas);
        // Restoring before blurring resets the matrix, so the next pass starts untransformed.
        blurCanvas.restore();
        // Both RenderNodeBlurAlgorithm and RenderScriptBlurAlgorithm return the bitmap they were
        // given.
        blurredBitmap = algorithm.blur(blurredBitmap, blurRadius);
    }

    @Override
    public void updateSize() {
        // Re-sizes from the BlurView's current measured size, which also allocates a new bitmap.
        updateBlurSize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (blurEnabled) {
            // Returning false for the offscreen canvas stops the blur from being drawn into its
            // own source.
            if (canvas instanceof BlurCanvas) {
                return false;
            }

            var scaleFactorH = (float) blurView.getHeight() / (float) blurredBitmap.getHeight();
            var scaleFactorW = (float) blurView.getWidth() / (float) blurredBitmap.getWidth();

            canvas.save();
            // Undoes the downscale, so the small bitmap fills the view.
            canvas.scale(scaleFactorW, scaleFactorH);
            algorithm.render(canvas, blurredBitmap);
            canvas.restore();

            // The overlay is drawn after restore, unscaled, over the whole canvas.
            if (overlayColor != Color.TRANSPARENT) {
                canvas.drawColor(overlayColor);
            }
        }
        // Returns true whenever the canvas is not a BlurCanvas, even while blur is disabled.
        return true;
    }
}
