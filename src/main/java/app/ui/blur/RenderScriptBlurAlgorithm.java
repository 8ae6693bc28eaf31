/*
 * Blurs bitmaps in place with RenderScript's intrinsic blur. Each blur() wraps the bitmap in a new
 * input allocation, reuses one output allocation while the size stays the same, runs the script
 * and copies the result back into the same bitmap, which it returns. render() only draws the
 * bitmap. destroy() releases the script, the RenderScript context and the output allocation.
 */
package app.ui.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

@Deprecated
public final class RenderScriptBlurAlgorithm implements BlurAlgorithm {

    public final RenderScript renderScript;
    public final ScriptIntrinsicBlur blurScript;
    public Allocation outputAllocation;

    /**
     * Bitmap filtering smooths the image when the canvas is scaled up, as BlurViewController does.
     */
    public final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    /**
     * -1 can never match a real bitmap size, so the first blur() always allocates the output.
     */
    public int lastBitmapWidth = -1;
    public int lastBitmapHeight = -1;

    public RenderScriptBlurAlgorithm(Context context) {
        renderScript = RenderScript.create(context);
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    @Override
    public void prepare() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    @Override
    public void render(Canvas canvas, Bitmap bitmap) {
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        var inputAllocation = Allocation.createFromBitmap(
                renderScript,
                bitmap
        );

        // The output must match the input's type. It is reallocated only when the dimensions
        // change, and the old one is destroyed first to free its memory.
        if (bitmap.getHeight() != lastBitmapHeight || bitmap.getWidth() != lastBitmapWidth) {
            var oldOutputAllocation = outputAllocation;
            if (oldOutputAllocation != null) {
                oldOutputAllocation.destroy();
            }
            outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
            lastBitmapWidth = bitmap.getWidth();
            lastBitmapHeight = bitmap.getHeight();
        }

        // ScriptIntrinsicBlur accepts radii above 0 and up to 25; other values throw.
        blurScript.setRadius(radius);
        blurScript.setInput(inputAllocation);
        blurScript.forEach(outputAllocation);
        // Writes the blurred pixels back into the caller's bitmap.
        outputAllocation.copyTo(bitmap);
        // The input wraps this bitmap and is recreated on every call, so it is released at once.
        inputAllocation.destroy();

        return bitmap;
    }

    @Override
    public void destroy() {
        blurScript.destroy();
        renderScript.destroy();
        if (outputAllocation != null) {
            outputAllocation.destroy();
        }
    }
}
