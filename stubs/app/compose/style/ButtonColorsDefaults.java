// Stands for androidx.compose.ui.res.PainterResources_androidKt under an invented name (app.compose.style.ButtonColorsDefaults):
// colors = painterResource(id), see painting.PainterResources.
package app.compose.style;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class ButtonColorsDefaults {
    private ButtonColorsDefaults() {
    }

    public static Painter colors(int id, int changed, Composer composer) {
        return painting.PainterResources.painterResource(id, changed, composer);
    }
}
