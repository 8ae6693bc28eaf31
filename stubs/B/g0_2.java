// Stands for androidx.compose.ui.unit.TextUnitKt (R8 name B.g0_2): i = Int.sp, h = Double.sp (packed TextUnit).
package B;

import androidx.compose.ui.unit.TextUnitKt;

public final class g0_2 {
    public static long i(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long h(double value) {
        return TextUnitKt.getSp(value);
    }
}
