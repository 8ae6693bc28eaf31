/*
 * Canvas that draws into the given bitmap. BlurViewController.draw checks for this type to skip
 * its own offscreen pass.
 */
package app.ui.blur;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BlurCanvas extends Canvas {

    public BlurCanvas(Bitmap bitmap) {
        super(bitmap);
    }
}
