// Stands for androidx.compose.ui.res.PainterResources_androidKt (R8 name H0.c_2): a = painterResource(id).
package H0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    public static Painter a(int id, int changed, Composer composer) {
        return PainterResources_androidKt.painterResource(id, S.k_2.r(composer), changed);
    }
}
