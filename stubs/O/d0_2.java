// Stands for androidx.compose.material3.MaterialThemeKt (R8 name O.d0_2): a = MaterialTheme(colorScheme, shapes,
// typography, content); R8 dropped the default mask, a null argument means the default.
package O;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(I_2 colorScheme, Shapes shapes, c2_2 typography, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        int mask = (colorScheme == null ? 1 : 0) | (shapes == null ? 2 : 0) | (typography == null ? 4 : 0);
        MaterialThemeKt.MaterialTheme(colorScheme == null ? null : colorScheme.real, shapes, typography == null ? null : typography.real, content, S.k_2.r(composer), changed, mask);
    }
}
