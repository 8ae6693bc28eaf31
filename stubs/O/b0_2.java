// Stands for androidx.compose.material3.IconKt (R8 name O.b0_2): a = Icon(painter), b = Icon(imageVector); masks are
// the real ones. The real functions' names are mangled (Icon-ww6aTOc), so they are called by reflection.
package O;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        icon(Painter.class, painter, contentDescription, modifier, tint, composer, changed, mask);
    }

    public static void b(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        icon(ImageVector.class, imageVector, contentDescription, modifier, tint, composer, changed, mask);
    }

    private static void icon(Class<?> type, Object image, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int mask) {
        try {
            Method icon = IconKt.class.getMethod("Icon-ww6aTOc", type, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);
            icon.invoke(null, image, contentDescription, modifier, tint, S.k_2.r(composer), changed, mask);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
