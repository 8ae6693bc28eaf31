// Stands for androidx.compose.ui.graphics.colorspace.Rgb (n = its original EOTF, e/f = its min/max value).
package m0;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class p_2 {
    public final i_2 n;
    public final float e;
    public final float f;

    public p_2(Rgb rgb) {
        DoubleFunction eotf = rgb.getEotfOrig$ui_graphics_release();
        this.n = eotf::invoke;
        this.e = rgb.getMinValue(0);
        this.f = rgb.getMaxValue(0);
    }
}
