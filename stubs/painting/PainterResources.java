// Stands for androidx.compose.ui.res.PainterResources_androidKt (painting.PainterResources): painterResource(id) as H0.c_2.a.
package painting;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

public final class PainterResources {
    private PainterResources() {
    }

    public static Painter painterResource(int id, int changed, Composer composer) {
        return H0.c_2.a(id, changed, composer);
    }
}
