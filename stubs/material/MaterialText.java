// Stands for androidx.compose.material3.TextKt (material.MaterialText): Text(String) (also as text) as O.U1_2.b hands it on.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class MaterialText {
    private MaterialText() {
    }

    public static void Text(String value, Modifier modifier, long color, long fontSize, long letterSpacing, V0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        O.U1_2.b(value, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }

    public static void text(String value, Modifier modifier, long color, long fontSize, long letterSpacing, V0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        Text(value, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
