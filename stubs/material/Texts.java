// Stands for androidx.compose.material3.TextKt under an invented name (material.Texts): text = Text(String) as O.U1_2.b.
package material;

public final class Texts {
    private Texts() {
    }

    public static void text(String value, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, V0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, androidx.compose.ui.text.TextStyle style, androidx.compose.runtime.Composer composer, int changed, int changed1, int mask) {
        O.U1_2.b(value, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask);
    }
}
