// Stands for androidx.compose.material3.SurfaceKt (R8 name O.M1_2): a = Surface(modifier, shape, color, contentColor,
// tonalElevation, shadowElevation, content) (R8 dropped the border, always null; changed and mask are the real ones).
// The real name is mangled, so it is called by reflection.
package O;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.reflect.InvocationTargetException;
import kotlin.jvm.functions.Function2;

public final class M1_2 {
    private M1_2() {
    }

    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation, float shadowElevation, Function2<? super Composer, ? super Integer, kotlin.Unit> content, Composer composer, int changed, int mask) {
        try {
            // A null border is always passed, so nothing is drawn around the surface; material3's
            // Surface accepts a border.
            SurfaceKt.class.getMethod("Surface-T9BRK9s", Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class, Composer.class, int.class, int.class)
                    .invoke(null, modifier, shape, color, contentColor, tonalElevation, shadowElevation, null, content, S.k_2.r(composer), changed, mask);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
