/*
 * Runs one of two deferred jobs chosen by kind. For kind 0 it treats the target as an ImageBinding
 * and sets a scaling matrix on its image view. For any other kind it treats the target as a Task
 * and executes it. The caller must pair kind and target to match, because the casts fail with a
 * ClassCastException otherwise.
 */
package app.zalnoza;

import ui.binding.ImageBinding;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import de.ralvarex.mediathek.tivi.presentation.zalnoza.ZalnoZaFragment;

import java.util.List;

import tasks.Task;

public final class ImageScaleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ImageScaleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 scales the image to fill the view, centred horizontally and aligned to the top; other kinds run the task
        switch (kind) {
            case 0:
                ImageBinding imageBinding = (ImageBinding) target;
                List<String> list = ZalnoZaFragment.basicClusterRels;
                AppCompatImageView appCompatImageView = imageBinding.imageBundleRef;
                Drawable drawable = appCompatImageView.getDrawable();
                // Without a drawable there are no intrinsic sizes to scale by, so the view keeps
                // its current matrix.
                if (drawable != null) {
                    Matrix matrix = new Matrix();
                    float width = (float) appCompatImageView.getWidth();
                    float height = (float) appCompatImageView.getHeight();
                    float intrinsicWidth = (float) drawable.getIntrinsicWidth();
                    // Takes the larger of the width and height ratios so the image covers the
                    // whole view. For example, a 500x1000 view with a 500x500 drawable gives
                    // ratios 1 and 2, so the scale is 2 and the image becomes 1000x1000.
                    float max = Math.max(width / intrinsicWidth, height / ((float) drawable.getIntrinsicHeight()));
                    matrix.setScale(max, max);
                    // Shifts horizontally by half the width difference and not at all vertically.
                    // In the example, (500 - 1000) / 2 = -250, so 250 pixels are cut off on each
                    // side and the top edge stays put.
                    matrix.postTranslate((width - (intrinsicWidth * max)) / 2.0f, 0.0f);
                    appCompatImageView.setImageMatrix(matrix);
                    return;
                }
                return;
            default:
                ((Task) target).execute();
                return;
        }
    }
}
