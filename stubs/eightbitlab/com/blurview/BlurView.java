// Stand-in for the BlurView library's view (eightbitlab.com.blurview.BlurView; the library is not served): a
// FrameLayout that draws through the tree's copy of its controller (app.ui.blur.BlurViewController).
package eightbitlab.com.blurview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.blur.BlurAlgorithm;
import app.ui.blur.BlurAttrs;
import app.ui.blur.BlurViewController;

public class BlurView extends FrameLayout {
    private BlurViewController blurController;
    private final int overlayColor;

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, BlurAttrs.themeAttrs, 0, 0);
        overlayColor = a.getColor(0, Color.TRANSPARENT);
        a.recycle();
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (blurController != null) {
            blurController.destroy();
        }
        blurController = new BlurViewController(this, rootView, overlayColor, algorithm);
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        blurController.blurRadius = radius;
        return this;
    }

    @Override
    public void draw(Canvas canvas) {
        if (blurController == null || blurController.draw(canvas)) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (blurController != null) {
            blurController.updateSize();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (blurController != null) {
            blurController.setBlurAutoUpdate(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (blurController != null) {
            blurController.setBlurAutoUpdate(false);
        }
    }
}
