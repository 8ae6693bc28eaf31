// Stand-in for BlurView (not served): a FrameLayout drawn through the tree's copy of its controller (app/ui/blur).
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ui.blur.BlurAlgorithm;
import app.ui.blur.BlurViewController;

public class BlurView extends FrameLayout {
    private BlurViewController blurController;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        if (blurController != null) {
            blurController.destroy();
        }
        // The overlay colour is always 0 here, whereas the library's BlurView passes the overlay
        // colour read from its XML attributes.
        blurController = new BlurViewController(this, rootView, 0, algorithm);
        return this;
    }

    public BlurView setBlurRadius(float radius) {
        if (blurController != null) {
            blurController.blurRadius = radius;
        }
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
