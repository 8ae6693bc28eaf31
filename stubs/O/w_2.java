// Stands for androidx.compose.material3.ButtonKt (R8 name O.w_2): a = Button(onClick, modifier, enabled, shape,
// colors, elevation, border, contentPadding, interactionSource, content); the changed and default masks are the
// real ones; b = OutlinedButton as R8 specialised it (no elevation, enabled and contentPadding always default).
package O;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;

public final class w_2 {
    private w_2() {
    }

    public static void a(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, A.m_2 interactionSource, a0.a_2 content, Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors == null ? null : colors.real, elevation, border, contentPadding, interactionSource, (kotlin.jvm.functions.Function3) content, S.k_2.r(composer), changed, mask);
    }

    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, m_2 colors, x.s_2 border, PaddingValues contentPadding, A.m_2 interactionSource, a0.a_2 content, Composer composer, int changed) {
        // The enabled and contentPadding arguments are ignored: enabled is always true and the
        // padding is the default, while material3's OutlinedButton uses both.
        ButtonKt.OutlinedButton(onClick, modifier, true, shape, colors == null ? null : colors.real, null, border == null ? null : border.real, null, interactionSource, (kotlin.jvm.functions.Function3) content, S.k_2.r(composer), changed, 160);
    }
}
