// Stands for androidx.compose.material3.TextKt (R8 name O.U1_2): a = ProvideTextStyle, b = Text(String) without the parameters R8 dropped
// (fontStyle, fontWeight, fontFamily, textDecoration, onTextLayout, always default); the changed and default masks
// are the real ones. The real function's name is mangled (Text--4IGK_g), so it is called by reflection.
package O;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function1;

public final class U1_2 {
    private static Method text;

    private U1_2() {
    }

    // a = ProvideTextStyle(value, content).
    public static void a(TextStyle value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        androidx.compose.material3.TextKt.ProvideTextStyle(value, content, S.k_2.r(composer), changed);
    }

    public static void b(String value, Modifier modifier, long color, long fontSize, long letterSpacing, V0.f_2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        try {
            if (text == null) {
                text = TextKt.class.getMethod("Text--4IGK_g", String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class, Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);
            }
            // fontStyle, fontWeight, fontFamily, textDecoration and onTextLayout are always null,
            // so they can come only from style, whereas material3's Text takes each directly.
            text.invoke(null, value, modifier, color, fontSize, null, null, null, letterSpacing, null, textAlign == null ? null : textAlign.real(), lineHeight, overflow, softWrap, maxLines, minLines, null, style, S.k_2.r(composer), changed, changed1, mask);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
