// Stands for androidx.compose.ui.layout.LayoutKt (R8 name B0.A_2): b = materializerOf(modifier), as a composable lambda
// that takes the project's S.b1_2 and hands the real SkippableUpdater (boxed by reflection, its box is mangled) on.
package B0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function3;

public final class A_2 {
    private A_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static a0.a_2 b(Modifier modifier) {
        Function3 real = LayoutKt.materializerOf(modifier);
        return new a0.a_2(-1586257396, false, (Function3) (updater, composer, changed) -> {
            Composer c = S.k_2.r((Composer) composer);
            return real.invoke(box(updater instanceof S.b1_2 ? S.k_2.r(((S.b1_2) updater).composer) : c), composer, changed);
        });
    }

    private static Object box(Composer composer) {
        try {
            Method box = SkippableUpdater.class.getMethod("box-impl", Composer.class);
            return box.invoke(null, composer);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
