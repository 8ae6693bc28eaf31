// Stands for androidx.compose.material3.IconKt under an invented name (app.compose.material.IconView): icon = Icon(painter), see material.IconKt.
package app.compose.material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

public final class IconView {
    private IconView() {
    }

    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        material.IconKt.icon(painter, contentDescription, modifier, tint, composer, changed, mask);
    }
}
