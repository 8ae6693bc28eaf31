// Stands for androidx.compose.ui.text.font.FontFamilyKt (R8 name D0.v_2): a = FontFamily(vararg fonts).
package D0;

import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamilyKt;

public final class v_2 {
    public static P0.u_2 a(P0.M_2... fonts) {
        Font[] real = new Font[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            real[i] = fonts[i].real;
        }
        return new P0.u_2(FontFamilyKt.FontFamily(real));
    }
}
