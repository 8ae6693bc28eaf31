// Stands for androidx.compose.ui.text.font.FontFamily (R8 name P0.u_2); real is the real family.
package P0;

import androidx.compose.ui.text.font.FontFamily;

/**
 * Holds a FontFamily rather than extending Compose's sealed FontFamily class.
 */
public final class u_2 {
    public final FontFamily real;

    public u_2(FontFamily real) {
        this.real = real;
    }
}
