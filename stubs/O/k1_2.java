// Stands for androidx.compose.material3.ProgressIndicatorKt: b = CircularProgressIndicator(modifier, color,
// strokeWidth, trackColor, strokeCap), a = CircularProgressIndicator(progress, modifier, color, strokeWidth, trackColor,
// strokeCap, gapSize); R8 dropped the default mask, zero values are the defaults.
package O;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class k1_2 {
    private k1_2() {
    }

    /**
     * Colour, stroke, track, cap and gap are ignored here and in b, unlike material3.
     */
    public static void a(kotlin.jvm.functions.Function0<Float> progress, Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, int gapSize, Composer composer, int changed) {
        ProgressIndicatorAdapter.determinate(progress, modifier, S.k_2.r(composer), changed & 0x70);
    }

    public static void b(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer, int changed) {
        ProgressIndicatorAdapter.circular(modifier, S.k_2.r(composer), changed & 14);
    }
}
