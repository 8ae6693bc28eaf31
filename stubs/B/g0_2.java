// Stands for androidx.compose.ui.unit.TextUnitKt (R8 name B.g0_2): i = Int.sp, h = Double.sp (packed TextUnit); merged in
// by R8, a = foundation-layout's WindowInsets.asPaddingValues() (WindowInsetsKt), as the PaddingValues type B.I_2.
package B;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class g0_2 {
    public static long i(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long h(double value) {
        return TextUnitKt.getSp(value);
    }

    public static I_2 a(WindowInsets insets, androidx.compose.runtime.Composer composer) {
        return new I_2(WindowInsetsKt.asPaddingValues(insets, S.k_2.r(composer), 0));
    }
}
