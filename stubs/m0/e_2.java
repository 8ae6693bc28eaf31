// Stands for androidx.compose.ui.graphics.colorspace.ColorSpaces (c = Srgb, the colour space Color(r, g, b, a) defaults to).
package m0;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public final class e_2 {
    public static final ColorSpace c = ColorSpaces.INSTANCE.getSrgb();

    private e_2() {
    }
}
