/*
 * Blurs by recording the bitmap into a RenderNode and attaching a blur RenderEffect; the bitmap's
 * own pixels stay unchanged. blur() stores the radius, resizes the node when the bitmap's
 * dimensions change, and re-records the bitmap. On hardware-accelerated canvases, render() draws
 * the node. Otherwise it blurs the bitmap in software through a lazily created
 * RenderScriptBlurAlgorithm, which needs context to be set beforehand.
 */
package app.ui.blur;

import timeline.TimelineContentKt;

import effects.RenderEffectHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;

public final class RenderNodeBlurAlgorithm implements BlurAlgorithm {

    public final RenderNode renderNode;
    /**
     * Last radius given to blur(), reused by the software fallback in render().
     */
    public float radius = 1f;
    /**
     * Both start at 0, so the first blur() with a non-empty bitmap sizes the node.
     */
    public int bitmapWidth, bitmapHeight;
    /**
     * Set by BlurViewController. It is only needed when the fallback is first created.
     */
    public Context context;
    public RenderScriptBlurAlgorithm fallbackBlurAlgorithm;

    public RenderNodeBlurAlgorithm() {
        renderNode = RenderNodeCompat.createRenderNode();
    }

    @Override
    public void prepare() {
        Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    @Override
    public void render(Canvas canvas, Bitmap bitmap) {
        // drawRenderNode works only on hardware-accelerated canvases, so other canvases take the
        // bitmap path.
        if (canvas.isHardwareAccelerated()) {
            RenderNode rn = renderNode;
            canvas.drawRenderNode(rn);
        } else {
            if (fallbackBlurAlgorithm == null) {
                fallbackBlurAlgorithm = new RenderScriptBlurAlgorithm(context);
            }

            // Without hardware acceleration the bitmap is blurred again in software on every render
            fallbackBlurAlgorithm.blur(bitmap, this.radius);
            canvas.drawBitmap(bitmap, 0, 0, fallbackBlurAlgorithm.paint);
        }
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float radius) {
        this.radius = radius;
        if (bitmap.getHeight() != bitmapHeight || bitmap.getWidth() != bitmapWidth) {
            bitmapHeight = bitmap.getHeight();
            bitmapWidth = bitmap.getWidth();
            TimelineContentKt.setRenderNodeSize(renderNode, bitmapWidth, bitmapHeight);
        }

        // Re-recording on each call makes the node show the latest capture.
        Canvas canvas = renderNode.beginRecording();
        canvas.drawBitmap(bitmap, 0, 0, null);
        renderNode.endRecording();

        Shader.TileMode mode = Shader.TileMode.MIRROR;
        RenderEffect effect = RenderEffectCompat.createBlurEffect(radius, radius);
        // The blur is applied to the node at draw time, so the returned bitmap is still sharp.
        RenderEffectHelper.setRenderEffect(this.renderNode, effect);

        return bitmap;
    }

    @Override
    public void destroy() {
        // Frees the node's recorded content, and the fallback's RenderScript resources if the
        // fallback was created.
        renderNode.discardDisplayList();
        if (fallbackBlurAlgorithm != null) {
            fallbackBlurAlgorithm.destroy();
        }
    }
}
