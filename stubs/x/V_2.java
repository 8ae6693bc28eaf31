// Stands for androidx.compose.foundation.ImageKt (R8 name x.V_2): a = Image(painter); R8 moved the modifier before
// the content description and dropped one of alignment/content scale, which every call leaves at its default (the
// default mask is the real one).
package x;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;

public final class V_2 {
    private V_2() {
    }

    public static void a(Painter painter, Modifier modifier, String contentDescription, Object alignmentOrScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int mask) {
        // Ignores alignmentOrScale; mask | 24 keeps Image's default alignment and content scale.
        ImageKt.Image(painter, contentDescription, modifier, null, null, alpha, colorFilter, S.k_2.r(composer), changed, mask | 24);
    }
}
