// Stands for androidx.compose.material3.CardKt (R8 name O.C_2): b = ElevatedCard(modifier, shape, colors,
// elevation, content); a null argument takes its default (the real default mask), the changed mask is the real one.
package O;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

public final class C_2 {
    private C_2() {
    }

    public static void b(Modifier modifier, Shape shape, CardColors colors, y_2 elevation, a0.a_2 content, Composer composer, int changed) {
        int mask = (modifier == null ? 1 : 0) | (shape == null ? 2 : 0) | (colors == null ? 4 : 0) | (elevation == null ? 8 : 0);
        CardKt.ElevatedCard(modifier, shape, colors, elevation == null ? null : elevation.real, (kotlin.jvm.functions.Function3) content, S.k_2.r(composer), changed, mask);
    }
}
