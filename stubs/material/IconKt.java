// Stands for androidx.compose.material3.IconKt (material.IconKt): Icon(painter) (also as icon) as O.b0_2.a hands it on;
// Icon(image vector) as O.b0_2.b, the vector given as the vector.ImageVector adapter.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconKt {
    private IconKt() {
    }

    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O.b0_2.a(painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void Icon(vector.ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        O.b0_2.b(imageVector.real, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        Icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
