// Stands for androidx.compose.ui.text.font.Font (R8 name P0.M_2); real is the real font.
package P0;

import androidx.compose.ui.text.font.Font;

/**
 * Holds a Font rather than being one, unlike Compose's Font interface.
 */
public final class M_2 {
    public final Font real;

    public M_2(Font real) {
        this.real = real;
    }
}
