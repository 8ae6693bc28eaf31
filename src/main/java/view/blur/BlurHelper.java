/*
 * Blurs an Android bitmap in place with RenderScript's intrinsic blur. blur copies the bitmap into
 * an input allocation and runs ScriptIntrinsicBlur into a second allocation of the same type. It
 * then copies the result back into the bitmap it was given. A finally block destroys whichever
 * RenderScript objects were created. Exceptions reach the caller after that cleanup; BlurUtils
 * catches RSRuntimeException and falls back to a software blur.
 */
package view.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class BlurHelper {

    /*
    Blurs the bitmap in place using RenderScript
     */
    public static void blur(final Context context, final Bitmap bitmap) {
        // These start as null so the finally block destroys only what was created before any
        // failure.
        RenderScript renderScript = null;
        Allocation allocIn = null;
        Allocation allocOut = null;
        BaseObj scriptIntrinsicBlur = null;

        try {
            renderScript = RenderScript.create(context);
            renderScript.setMessageHandler(new RenderScript.RSMessageHandler());
            allocIn = Allocation.createFromBitmap(renderScript, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            // Typed from the input, so the output has the same size and element layout as the
            // bitmap.
            allocOut = Allocation.createTyped(renderScript, allocIn.getType());
            // U8_4 is four 8-bit channels per pixel, the layout of the ARGB_8888 bitmaps that
            // BlurUtils creates.
            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            scriptIntrinsicBlur = blur;
            blur.setInput(allocIn);
            // 25 is the largest radius the intrinsic accepts, and the software fallback in
            // BlurUtils uses the same radius.
            blur.setRadius(25);
            blur.forEach(allocOut);
            // Copying back into the input bitmap is what makes the blur in place.
            allocOut.copyTo(bitmap);
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
            if (allocIn != null) {
                allocIn.destroy();
            }
            if (allocOut != null) {
                allocOut.destroy();
            }
            if (scriptIntrinsicBlur != null) {
                scriptIntrinsicBlur.destroy();
            }
        }
    }
}
